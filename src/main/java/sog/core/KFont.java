/*
 * Gives component fonts. Size 0 returns the default font that initDefault caches, which is null
 * until initDefault runs.
 */
package sog.core;

import com.ixvano.ui.Font;

/**
 * コンポーネントの文字のフォント
 */
public class KFont {
	private static Font defaultFont;

	public static void initDefault() {
		defaultFont = Font.getDefaultFont();
	}

	/**
	 * @param size 文字の大きさ(0で既定のフォント)
	 */
	public static Font getFont(int size) {
		return size == 0 ? defaultFont : Font.getFont(size);
	}
}
