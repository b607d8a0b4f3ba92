// Stand-in for the phone's Java platform: not the platform itself.
package com.ixvano.device.location;

import com.ixvano.lang.UnsupportedOperationException;

/**
 * A measured position in datum 0 (WGS84) or 1 (Tokyo).
 */
public class Location {
	private final Degree latitude;
	private final Degree longitude;
	private final int altitude;
	private final int datum;
	private final long timestamp;
	private final int accuracy;

	public Location(Degree latitude, Degree longitude, int altitude, int datum, long timestamp, int accuracy) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.datum = datum;
		this.timestamp = timestamp;
		this.accuracy = accuracy;
	}

	public Degree getLatitude() {
		return latitude;
	}

	public Degree getLongitude() {
		return longitude;
	}

	public int getAltitude() {
		return altitude;
	}

	public int getDatum() {
		return datum;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getAccuracy() {
		return accuracy;
	}

	/**
	 * Converts between the datums with the usual approximation, in degrees.
	 */
	public Location transform(int datum) {
		double lat = latitude.getFloatingPointNumber();
		double lon = longitude.getFloatingPointNumber();
		double lat2;
		double lon2;
		if (datum == this.datum) {
			return this;
		} else if (datum == 1) {
			lat2 = lat + 0.00010696 * lat - 0.000017467 * lon - 0.0046020;
			lon2 = lon + 0.000046047 * lat + 0.000083049 * lon - 0.010041;
		} else if (datum == 0) {
			lat2 = lat - 0.00010695 * lat + 0.000017464 * lon + 0.0046017;
			lon2 = lon - 0.000046038 * lat - 0.000083043 * lon + 0.010040;
		} else {
			throw new UnsupportedOperationException("datum " + datum);
		}
		return new Location(new Degree(lat2), new Degree(lon2), altitude, datum, timestamp, accuracy);
	}
}
