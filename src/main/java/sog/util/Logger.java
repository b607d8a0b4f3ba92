/*
 * Prints each message to standard output, prefixed by its level in brackets.
 */
package sog.util;

/**
 * ログ出力
 */
public class Logger {
	public static void out(int level, String text) {
		System.out.println("[" + level + "] " + text);
	}
}
