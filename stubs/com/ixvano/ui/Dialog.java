// Stand-in for the phone's Java platform: not the platform itself. Asks on the console.
package com.ixvano.ui;

import java.io.IOException;

/**
 * A yes/no dialog; show() asks on standard input and a line starting with y answers yes.
 */
public class Dialog {
	public static final int BUTTON_YES = 4;
	public static final int BUTTON_NO = 8;

	private final String title;
	private String text;

	public Dialog(String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the button pressed
	 */
	public int show() {
		System.out.println("[" + title + "]" + text + "(y/n)");
		StringBuilder line = new StringBuilder();
		try {
			for (int c = System.in.read(); c >= 0 && c != '\n'; c = System.in.read()) {
				line.append((char) c);
			}
		} catch (IOException e) {
			return BUTTON_NO;
		}
		return line.toString().trim().startsWith("y") ? BUTTON_YES : BUTTON_NO;
	}
}
