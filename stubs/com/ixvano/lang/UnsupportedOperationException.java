// Stand-in for the phone's Java platform: not the platform itself.
package com.ixvano.lang;

/**
 * Thrown when the device does not offer what is asked of it.
 */
public class UnsupportedOperationException extends RuntimeException {
	public UnsupportedOperationException(String message) {
		super(message);
	}
}
