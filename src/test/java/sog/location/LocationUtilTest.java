/*
 * Tests LocationUtil's GPS calls over LocationProvider, which reads the fix from a system
 * property. The tests cover datum conversion, degree parts and how each failure surfaces as a
 * state code.
 */
package sog.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The GPS calls over the device stand-in, whose fix is the property ixvano.location.
 */
public class LocationUtilTest {
	/**
	 * Read as "latitude,longitude,altitude" in WGS84; when the property is absent, the measurement
	 * times out.
	 */
	private static final String FIX = "ixvano.location";

	@After
	public void clearFix() {
		// Cleared so a fix never leaks into the next test; the timeout case relies on no fix.
		System.clearProperty(FIX);
	}

	@Test
	public void defaultCallGivesTheFixInWgs84() {
		System.setProperty(FIX, "35.681236,139.767125,40");
		Location loc = LocationUtil.getGPSLocation();
		assertEquals(35.681236, loc.getLatitude().getDegreeValue(), 1e-9);
		assertEquals(139.767125, loc.getLongitude().getDegreeValue(), 1e-9);
		// The altitude is rounded to an int.
		assertEquals(40, loc.getAltitude());
		assertEquals(LocationUtil.DATUM_WGS84, loc.getDatum());
	}

	@Test
	public void datumTokyoConvertsTheFix() {
		System.setProperty(FIX, "35.681236,139.767125,40");
		Location loc = LocationUtil.getGPSLocation(30, LocationUtil.METHOD_STANDARD,
				LocationUtil.MODE_STANDARD, LocationUtil.DATUM_TOKYO);
		// These values match the linear formula in Location.transform. For example, 35.681236 +
		// 0.0038165 − 0.0024413 − 0.0046020 ≈ 35.678009.
		assertEquals(35.678009, loc.getLatitude().getDegreeValue(), 1e-6);
		assertEquals(139.770335, loc.getLongitude().getDegreeValue(), 1e-6);
		assertEquals(LocationUtil.DATUM_TOKYO, loc.getDatum());
	}

	@Test
	public void degreeGivesItsParts() {
		Degree degree = new Degree(35.681236);
		// 0.681236 × 60 = 40.87416 minutes, giving 40, and 0.87416 × 60 ≈ 52.45 seconds.
		assertEquals(35, degree.getDegreePart());
		assertEquals(40, degree.getMinutePart());
		assertEquals(52.45f, degree.getSecondPart(), 0.01f);
		// 35 + 40/60 + 52.4496/3600 ≈ 35.681236, so the parts round-trip.
		assertEquals(35.681236, new Degree(35, 40, 52.4496f).getDegreeValue(), 1e-6);
	}

	private static void assertState(int state, ThrowingRunnable call) {
		// assertThrows returns the thrown exception, so its state can be compared. The class is
		// named in full because java.lang has one with the same name.
		assertEquals(state, assertThrows(sog.fw.IllegalStateException.class, call).getState());
	}

	@Test
	public void failuresReachTheCallerWithTheirState() {
		// With no fix, the provider throws LocationException TIMEOUT, which must surface as
		// STATE_TIMEOUT.
		assertState(LocationUtil.STATE_TIMEOUT, () -> LocationUtil.getGPSLocation());
		System.setProperty(FIX, "35.681236,139.767125,40");
		// Each unsupported case first checks that the value is not offered, then that asking for
		// it gives STATE_UNSUPPORT.
		assertFalse(IntStream.of(LocationUtil.getAvailableMethod()).anyMatch(m -> m == LocationUtil.METHOD_STANDALONE));
		assertState(LocationUtil.STATE_UNSUPPORT, () -> LocationUtil.getGPSLocation(30,
				LocationUtil.METHOD_STANDALONE, LocationUtil.MODE_STANDARD, LocationUtil.DATUM_WGS84));
		assertFalse(IntStream.of(LocationUtil.getAvailablMode()).anyMatch(m -> m == LocationUtil.MODE_QUALITY_PRIORITY));
		assertState(LocationUtil.STATE_UNSUPPORT, () -> LocationUtil.getGPSLocation(30,
				LocationUtil.METHOD_STANDARD, LocationUtil.MODE_QUALITY_PRIORITY, LocationUtil.DATUM_WGS84));
		System.setProperty(FIX, "north");
		// "north" splits into one value, so parsing fails and the provider throws DeviceException,
		// expected as STATE_BUSY_RESOURCE.
		assertState(LocationUtil.STATE_BUSY_RESOURCE, () -> LocationUtil.getGPSLocation());
	}
}
