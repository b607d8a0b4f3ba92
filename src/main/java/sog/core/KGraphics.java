/*
 * Holds the single canvas and its Graphics as static state shared by forms and effects. setCanvas
 * must come before init, which shows the canvas and fetches its Graphics. Until init runs,
 * getGraphics returns null and the drawing helpers fail.
 */
package sog.core;

import com.ixvano.ui.Display;
import com.ixvano.ui.Graphics;
import com.ixvano.ui.Image;

import sog.fw.BaseCanvas;

/**
 * キャンバスへの描画
 */
public class KGraphics {
	private static BaseCanvas canvas;
	private static Graphics graphics;

	public static void setCanvas(BaseCanvas cvs) {
		canvas = cvs;
	}

	/**
	 * キャンバスを画面に表示し、描画の準備をする
	 */
	public static void init() {
		Display.setCurrent(canvas);
		graphics = canvas.getGraphics();
	}

	public static BaseCanvas getCanvas() {
		return canvas;
	}

	public static Graphics getGraphics() {
		return graphics;
	}

	/**
	 * @param name アプリケーションのリソース名
	 */
	public static Image getImage(String name) {
		return Image.createImage(name);
	}

	public static int getRGB(int r, int g, int b, int a) {
		// Packs alpha, red, green and blue without masking, so each part must be 0–255 or it
		// spills into the next field. For example, getRGB(255, 255, 0, 255) gives 0xFFFFFF00.
		return a << 24 | r << 16 | g << 8 | b;
	}

	public static void setColor(int color) {
		graphics.setColor(color);
	}

	public static void drawLine(int x1, int y1, int x2, int y2) {
		graphics.drawLine(x1, y1, x2, y2);
	}

	public static void fillPolygon(int[] xs, int[] ys) {
		graphics.fillPolygon(xs, ys, xs.length);
	}
}
