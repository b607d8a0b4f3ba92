// Stand-in for the phone's Java platform: not the platform itself.
package com.ixvano.device;

/**
 * Thrown when a device fails.
 */
public class DeviceException extends RuntimeException {
	public DeviceException(String message) {
		super(message);
	}
}
