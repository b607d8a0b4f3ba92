// Stand-in for the phone's Java platform: not the platform itself. Reads images with java.awt.
package com.ixvano.ui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * An image from the application's resources.
 */
public class Image {
	final BufferedImage awtImage;

	private Image(BufferedImage awtImage) {
		this.awtImage = awtImage;
	}

	/**
	 * @param name the resource's name, such as "02.jpg"
	 */
	public static Image createImage(String name) {
		try {
			return new Image(ImageIO.read(Image.class.getResource("/" + name)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
