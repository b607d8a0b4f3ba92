// Stand-in for the phone's Java platform: not the platform itself.
package com.ixvano.ui;

import java.awt.image.BufferedImage;

/**
 * A 480x640 screen with the labels of soft keys 1 and 2. Drawing goes to a back image that
 * Graphics.flush() shows. The platform hands key events to processEvent.
 */
public abstract class Canvas {
	private final BufferedImage image = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
	private final BufferedImage back = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
	private final String[] softLabels = { "", "" };

	public abstract void processEvent(int type, int param);

	public Graphics getGraphics() {
		return new Graphics(back.createGraphics(), this);
	}

	synchronized void show() {
		image.setData(back.getRaster());
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	public void setSoftLabel(int key, String label) {
		softLabels[key] = label;
	}

	public String getSoftLabel(int key) {
		return softLabels[key];
	}

	/**
	 * @return what is on the screen
	 */
	public BufferedImage getImage() {
		return image;
	}
}
