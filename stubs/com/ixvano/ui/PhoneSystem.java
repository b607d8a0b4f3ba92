// Stand-in for the phone's Java platform: not the platform itself.
package com.ixvano.ui;

/**
 * The phone's attributes: each value set is kept and read back.
 */
public class PhoneSystem {
	private static final int[] attributes = new int[32];

	public static void setAttribute(int attribute, int value) {
		attributes[attribute] = value;
	}

	public static int getAttribute(int attribute) {
		return attributes[attribute];
	}
}
