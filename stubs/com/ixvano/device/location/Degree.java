// Stand-in for the phone's Java platform: not the platform itself.
package com.ixvano.device.location;

/**
 * A latitude or longitude, in decimal degrees or in degrees, minutes and seconds.
 */
public class Degree {
	private final double value;

	public Degree(double degree) {
		value = degree;
	}

	/**
	 * The sign of degree gives the sign of the whole value.
	 */
	public Degree(int degree, int minute, float second) {
		double magnitude = Math.abs(degree) + minute / 60.0 + second / 3600.0;
		value = degree < 0 ? -magnitude : magnitude;
	}

	public int getDegreePart() {
		return (int) value;
	}

	public int getMinutePart() {
		return (int) minutes();
	}

	public float getSecondPart() {
		return (float) ((minutes() - getMinutePart()) * 60);
	}

	public double getFloatingPointNumber() {
		return value;
	}

	private double minutes() {
		return (Math.abs(value) - Math.abs(getDegreePart())) * 60;
	}
}
