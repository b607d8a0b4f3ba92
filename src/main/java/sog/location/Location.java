/*
 * Holds one position fix exactly as the constructor receives it. No method changes the fields
 * afterwards.
 */
package sog.location;

public class Location {
	private Degree latitude;
	private Degree longitude;
	/**
	 * Integer.MIN_VALUE, which is LocationUtil.ALTITUDE_UNKNOWN, when the fix has no altitude.
	 */
	private int altitude;
	/**
	 * When LocationUtil builds the object, this is the datum read from the fix after it was
	 * transformed.
	 */
	private int datum;
	private long timestamp;
	/**
	 * Uses the scale of LocationUtil's ACCURACY constants, where -1 means unknown.
	 */
	private int accuracy;

	public Location(Degree latitude, Degree longitude, int altitude,
			int datum, long timestamp, int accuracy) {
		super();
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.datum = datum;
		this.timestamp = timestamp;
		this.accuracy = accuracy;
	}
	/**
	 * @return
	 * 通過位置の情報から緯度情報(Degree型のデータ構造)を取得する。
	 */
	public Degree getLatitude() { return this.latitude; }
	/**
	 * @return
	 * 通過位置の情報から経度情報(Degree型のデータ構造)を取得する。
	 */
	public Degree getLongitude() { return this.longitude; }
	/**
	 * @return
	 * 通過位置の測位精度を取得する。
	 */
	public int getAccuracy() { return this.accuracy; }
	/**
	 * @return
	 * 通過位置の海抜高度を取得する。海抜高度が利用できない場合は、
	 * ALTITUDE_UNKNOWNを返却する。
	 */
	public int getAltitude() { return this.altitude; }
	/**
	 *
	 * @return
	 * 通過位置の測地系の種類を取得する。
	 */
	public int getDatum() { return this.datum; }
	/**
	 *
	 * @return
	 * 通過位置を取得した時刻を取得する。
	 */
	public long getTimestamp() { return this.timestamp; }
}
