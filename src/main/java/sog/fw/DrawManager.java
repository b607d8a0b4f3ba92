/*
 * Static frame interval in milliseconds used by Effect. It is 0 until set, so frames then follow
 * without pause.
 */
package sog.fw;

/**
 * 描画間隔を保持する
 */
public class DrawManager {
	private static int drawInterval;

	/**
	 * @param ms 描画のコマ間の間隔(ミリ秒)
	 */
	public static void setDrawInterval(int ms) {
		drawInterval = ms;
	}

	public static int getDrawInterval() {
		return drawInterval;
	}
}
