// Stand-in for the phone's speaker: not the device. It says on the console what it plays.
package com.ixvano.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a sound from the application's resources.
 */
public class AudioPresenter {
	public static void play(String name) {
		try (InputStream data = AudioPresenter.class.getResourceAsStream("/" + name)) {
			System.out.println("Speaker: playing " + name + " (" + data.readAllBytes().length + " bytes)");
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
