// Stand-in for the phone's GPS: not the device. The fix comes from the system property
// ixvano.location, "latitude,longitude,altitude" in WGS84.
package com.ixvano.device.location;

import com.ixvano.device.DeviceException;
import com.ixvano.lang.UnsupportedOperationException;

/**
 * Measures the position. The device offers method 0 and mode 0 only.
 */
public class LocationProvider {
	private static final int[] METHODS = { 0 };
	private static final int[] MODES = { 0 };

	private LocationProvider() {
	}

	public static LocationProvider getLocationProvider() {
		return new LocationProvider();
	}

	public static LocationProvider getLocationProvider(int method) {
		check(METHODS, method, "method ");
		return new LocationProvider();
	}

	public static int[] getAvailableLocationMethod() {
		return METHODS.clone();
	}

	public int[] getAvailableMeasurementMode() {
		return MODES.clone();
	}

	public void setMeasurementMode(int mode) {
		check(MODES, mode, "mode ");
	}

	public Location getLocation() throws LocationException {
		return getLocation(60);
	}

	/**
	 * @param timeout in seconds
	 */
	public Location getLocation(int timeout) throws LocationException {
		String fix = System.getProperty("ixvano.location");
		if (fix == null) {
			throw new LocationException(LocationException.TIMEOUT, "no fix in " + timeout + " s");
		}
		String[] values = fix.split(",");
		try {
			return new Location(new Degree(Double.parseDouble(values[0])), new Degree(Double.parseDouble(values[1])),
					(int) Math.round(Double.parseDouble(values[2])), 0, System.currentTimeMillis(), 49);
		} catch (RuntimeException e) {
			throw new DeviceException("receiver error: " + fix);
		}
	}

	private static void check(int[] offered, int value, String what) {
		for (int o : offered) {
			if (o == value) {
				return;
			}
		}
		throw new UnsupportedOperationException(what + value);
	}
}
