/*
 * Static helpers that take a fix from the platform location provider and copy it into this
 * package's Location and Degree types. They map platform failures to the framework
 * IllegalStateException: a DeviceException becomes STATE_BUSY_RESOURCE, a LocationException keeps
 * its own status code, and an unsupported operation becomes STATE_UNSUPPORT. The constructor is
 * private, so the class is never instantiated.
 */
package sog.location;

import com.ixvano.device.DeviceException;
import com.ixvano.device.location.LocationException;
import com.ixvano.device.location.LocationProvider;

public class LocationUtil {

	/**
	 * ロケーション機能の状態定数を表す
	 */
	public static final int STATE_UNSUPPORT = -1;
	/**
	 * Apart from STATE_UNSUPPORT and STATE_BUSY_RESOURCE, which this class sets itself, the thrown
	 * code comes directly from LocationException.getStatus().
	 */
	public static final int STATE_UNDEFINED = 0;
	public static final int STATE_OUT_OF_SERVICE = 1;
	public static final int STATE_TIMEOUT = 2;
	public static final int STATE_INTERRUPTED = 3;
	public static final int STATE_USER_ABORT = 4;
	public static final int STATE_SELF_MODE = 5;
	public static final int STATE_BUSY_RESOURCE = 6;

	/**
	 * 測位方式の定数を表す。
	 */
	public static final int METHOD_STANDARD  = 0;
	public static final int METHOD_STANDALONE = 1;

	/**
	 * 測位モードの定数を表す。
	 */
	public static final int MODE_STANDARD  = 0;
	public static final int MODE_QUALITY_PRIORITY  = 1;

	/**
	 * 測地系の定数を表す。
	 */
	public static final int DATUM_WGS84 = 0;
	public static final int DATUM_TOKYO = 1;

	// 特殊値
	public static final int ALTITUDE_UNKNOWN   = Integer.MIN_VALUE;
	public static final int ACCURACY_UNKNOWN   = -1;
	/**
	 * Accuracy values rise from FINE (49) through NORMAL (299) to COARSE (Integer.MAX_VALUE).
	 */
	public static final int ACCURACY_COARSE    = Integer.MAX_VALUE;
	public static final int ACCURACY_NORMAL    = 299;
	public static final int ACCURACY_FINE      = 49;

	private LocationUtil() {
	}

	public static Location getGPSLocation() {
		com.ixvano.device.location.Location loc = null;

		try {
			// Uses the default provider and the getLocation call with no timeout, and always
			// converts the fix to WGS84 before copying it.
			loc = 	LocationProvider.getLocationProvider().getLocation().transform(DATUM_WGS84);
			// Latitude and longitude are rebuilt from decimal degrees. An unsupported Degree
			// constructor throws its own IllegalStateException, which these catch blocks do not
			// catch, so it passes straight to the caller.
			return new Location(new Degree(loc.getLatitude().getFloatingPointNumber()),
					new Degree(loc.getLongitude().getFloatingPointNumber()),
					loc.getAltitude(),
					loc.getDatum(),
					loc.getTimestamp(),
					loc.getAccuracy());
		} catch (DeviceException e) {
			throw new sog.fw.IllegalStateException(STATE_BUSY_RESOURCE, e.getMessage());
		} catch (LocationException e) {
			throw new sog.fw.IllegalStateException(e.getStatus(), e.getMessage());
		} catch(com.ixvano.lang.UnsupportedOperationException e) {
			throw new sog.fw.IllegalStateException(STATE_UNSUPPORT, e.getMessage());
		}
	}

	/**
	 * @param timeout ・・・測位の最大測位時間(相対値)
	 * @param method ・・・測位方式を指定
	 * @param mode   ・・・測位モードを指定
	 * @param datum ・・・返却するLocationデータの測地系を指定する。
	 * @return 測位結果を格納したLocation型のデータ構造
	 */
	public static Location getGPSLocation(int timeout, int method, int mode, int datum) {
		com.ixvano.device.location.LocationProvider prv = null;
		com.ixvano.device.location.Location loc = null;

		try {
			// The method picks the provider, for example METHOD_STANDALONE. The mode is set before
			// measuring so that it applies to this getLocation call.
			prv = LocationProvider.getLocationProvider(method);
			prv.setMeasurementMode(mode);
			// The timeout limits the measurement, and the fix is converted to the requested datum,
			// for example DATUM_TOKYO, before it is copied.
			loc = prv.getLocation(timeout).transform(datum);

			return new Location(new Degree(loc.getLatitude().getFloatingPointNumber()),
					new Degree(loc.getLongitude().getFloatingPointNumber()),
					loc.getAltitude(),
					loc.getDatum(),
					loc.getTimestamp(),
					loc.getAccuracy());
		} catch (DeviceException e) {
			throw new sog.fw.IllegalStateException(STATE_BUSY_RESOURCE, e.getMessage());
		} catch (LocationException e) {
			throw new sog.fw.IllegalStateException(e.getStatus(), e.getMessage());
		} catch(com.ixvano.lang.UnsupportedOperationException e) {
			throw new sog.fw.IllegalStateException(STATE_UNSUPPORT, e.getMessage());
		}
	}

	/**
	 * @return 当該端末で使用可能な測位方式の配列。
	 */
	public static int[] getAvailableMethod() {
		return LocationProvider.getAvailableLocationMethod();
	}

	/**
	 * @return 当該端末で使用可能な測位モードの配列。
	 */
	public static int[] getAvailablMode() {
		// Asks the default provider's instance, while getAvailableMethod asks the provider class
		// directly.
		return LocationProvider.getLocationProvider().getAvailableMeasurementMode();
	}
}
