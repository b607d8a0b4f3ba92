/*
 * Base for form components: it holds position, size, layer and look, and draws an optional
 * background image and then white text. The text is wrapped greedily to the width and aligned by
 * the align bits. Forms read xpos, ypos, width, height, layer and afterDraw directly, and they
 * call draw with the focus state.
 */
package sog.component;

import java.util.ArrayList;
import java.util.List;

import com.ixvano.ui.Font;
import com.ixvano.ui.Graphics;
import com.ixvano.ui.Image;

import sog.core.KFont;

/**
 * フォームに置くコンポーネントの基底クラス. 背景画像と文字(白)を描画する.
 */
public class KComponent {
	int xpos;
	int ypos;
	int width;
	int height;
	int layer;
	boolean afterDraw;
	private Image bgImage;
	private String text;
	/**
	 * This initializer runs when each component is built, so KFont.initDefault must already have
	 * run, or the font stays null.
	 */
	private Font font = KFont.getFont(0);
	private int align;

	public void setXpos(int xpos) {
		this.xpos = xpos;
	}

	public void setYpos(int ypos) {
		this.ypos = ypos;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * @param layer 描画の重なり順(小さいものから描画する)
	 */
	public void setLayer(int layer) {
		this.layer = layer;
	}

	/**
	 * @param afterDraw trueのとき、フォームの描画(refresh)のたびにdrawExの前に描画する
	 */
	public void setAfterDraw(boolean afterDraw) {
		this.afterDraw = afterDraw;
	}

	public void setBgImage(Image bgImage) {
		this.bgImage = bgImage;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setFontSize(int fontSize) {
		font = KFont.getFont(fontSize);
	}

	/**
	 * @param align 1:左右中央, 4:上下中央, 5:中央(その他は左上)
	 */
	public void setAlign(int align) {
		this.align = align;
	}

	/**
	 * @return 選択キーで押せるコンポーネントか
	 */
	boolean isFocusable() {
		return false;
	}

	/**
	 * 背景画像と、幅で折り返した文字を描画する
	 */
	void draw(Graphics g, boolean focused) {
		if (bgImage != null) {
			g.drawImage(bgImage, xpos, ypos);
		}
		if (text == null) {
			return;
		}
		List<String> lines = new ArrayList<String>();
		int start = 0;
		for (int end = 1; end <= text.length(); end++) {
			// Greedy wrap: a line is cut when one more character would pass the width, so each
			// line keeps at least one character. For example, with width 20 and 8-pixel
			// characters, "abcde" gives "ab", "cd" and "e". Empty text gives no lines.
			if (end == text.length() || font.stringWidth(text.substring(start, end + 1)) > width) {
				lines.add(text.substring(start, end));
				start = end;
			}
		}
		// Bit 4 centres the block vertically and bit 1 centres each line horizontally, so 5 does
		// both. For example, with height 60 and two lines of height 20, y = ypos + 10.
		int y = (align & 4) != 0 ? ypos + (height - lines.size() * font.getHeight()) / 2 : ypos;
		g.setFont(font);
		g.setColor(0xFFFFFFFF);
		for (String line : lines) {
			int x = (align & 1) != 0 ? xpos + (width - font.stringWidth(line)) / 2 : xpos;
			g.drawString(line, x, y + font.getAscent());
			y += font.getHeight();
		}
	}
}
