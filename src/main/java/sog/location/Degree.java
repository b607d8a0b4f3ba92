/*
 * Wraps the platform Degree, built either from decimal degrees or from degree, minute and second
 * parts, and forwards each getter to it. Both constructors turn the platform's
 * UnsupportedOperationException into the framework IllegalStateException with STATE_UNSUPPORT, so
 * callers handle only one exception type.
 */
package sog.location;

public class Degree {
	/**
	 * Every constructor sets this field, and every getter reads from it.
	 */
	private com.ixvano.device.location.Degree degreeValue;

	public Degree(double degree) {
		try {
			degreeValue = new com.ixvano.device.location.Degree(degree);
		} catch (com.ixvano.lang.UnsupportedOperationException e) {
			throw new sog.fw.IllegalStateException(LocationUtil.STATE_UNSUPPORT, e.getMessage());
		}
	}

	public Degree(int degree, int minute, float second) {
		try {
			degreeValue = new com.ixvano.device.location.Degree(degree, minute, second);
		} catch (com.ixvano.lang.UnsupportedOperationException e) {
			throw new sog.fw.IllegalStateException(LocationUtil.STATE_UNSUPPORT, e.getMessage());
		}
	}

	/**
	 * @return
	 * Degree型のデータ構造の数値として、通過位置の【経度・緯度】の度単位を取得する。
	 */
	public int getDegreePart() {
		return degreeValue.getDegreePart();
	}

	/**
	 * @return
	 * Degree型のデータ構造の数値として、通過位置の【経度・緯度】の分単位を取得する。
	 */
	public int getMinutePart() {
		return degreeValue.getMinutePart();
	}

	/**
	 * @return
	 * Degree型のデータ構造の数値として、通過位置の【経度・緯度】の秒単位を取得する。
	 */
	public float getSecondPart() {
		return degreeValue.getSecondPart();
	}

	/**
	 * @return
	 * Degree型のデータ構造の数値として、経度・緯度の値を
	 * 浮動小数点形式(小数点以下も有効)で取得する。
	 */
	public double getDegreeValue() {
		return degreeValue.getFloatingPointNumber();
	}

}
