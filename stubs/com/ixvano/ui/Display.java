// Stand-in for the phone's Java platform: not the platform itself.
package com.ixvano.ui;

/**
 * The phone's screen: the canvas on show, and the key event codes.
 */
public class Display {
	public static final int KEY_PRESSED_EVENT = 0;
	public static final int KEY_LEFT = 16;
	public static final int KEY_UP = 17;
	public static final int KEY_RIGHT = 18;
	public static final int KEY_DOWN = 19;
	public static final int KEY_SELECT = 20;
	public static final int KEY_SOFT1 = 21;
	public static final int KEY_SOFT2 = 22;

	private static Canvas current;

	public static void setCurrent(Canvas canvas) {
		current = canvas;
	}

	public static Canvas getCurrent() {
		return current;
	}
}
