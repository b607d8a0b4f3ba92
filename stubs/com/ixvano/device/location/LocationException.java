// Stand-in for the phone's Java platform: not the platform itself.
package com.ixvano.device.location;

/**
 * Thrown when no position is measured; the status tells why.
 */
public class LocationException extends Exception {
	public static final int TIMEOUT = 2;

	private final int status;

	public LocationException(int status, String message) {
		super(message);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
