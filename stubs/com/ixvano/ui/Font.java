// Stand-in for the phone's Java platform: not the platform itself. Measures with java.awt.
package com.ixvano.ui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/**
 * A font of a given pixel size.
 */
public class Font {
	private static final java.awt.Graphics scratch = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

	final java.awt.Font awtFont;
	private final FontMetrics metrics;

	private Font(int size) {
		awtFont = new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, size);
		metrics = scratch.getFontMetrics(awtFont);
	}

	public static Font getFont(int size) {
		return new Font(size);
	}

	public static Font getDefaultFont() {
		return new Font(16);
	}

	public int stringWidth(String text) {
		return metrics.stringWidth(text);
	}

	public int getHeight() {
		return metrics.getHeight();
	}

	public int getAscent() {
		return metrics.getAscent();
	}
}
