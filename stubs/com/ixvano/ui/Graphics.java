// Stand-in for the phone's Java platform: not the platform itself. Draws with java.awt.
package com.ixvano.ui;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Draws on a canvas; colours are ARGB values.
 */
public class Graphics {
	private final Graphics2D g;
	private final Canvas canvas;
	private int originX;
	private int originY;

	Graphics(Graphics2D g, Canvas canvas) {
		this.g = g;
		this.canvas = canvas;
	}

	/**
	 * Shows on the screen what is drawn.
	 */
	public void flush() {
		canvas.show();
	}

	public void setOrigin(int x, int y) {
		g.translate(x - originX, y - originY);
		originX = x;
		originY = y;
	}

	public void setColor(int argb) {
		g.setColor(new Color(argb, true));
	}

	public void setFont(Font font) {
		g.setFont(font.awtFont);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	public void drawRect(int x, int y, int width, int height) {
		g.drawRect(x, y, width, height);
	}

	public void fillRect(int x, int y, int width, int height) {
		g.fillRect(x, y, width, height);
	}

	public void fillPolygon(int[] xs, int[] ys, int count) {
		g.fillPolygon(xs, ys, count);
	}

	public void drawImage(Image image, int x, int y) {
		g.drawImage(image.awtImage, x, y, null);
	}

	/**
	 * @param y the baseline
	 */
	public void drawString(String text, int x, int y) {
		g.drawString(text, x, y);
	}
}
