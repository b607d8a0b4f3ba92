/*
 * A focusable component that centres its text (align 5) and, when it has focus, draws a two-pixel
 * yellow frame inside its bounds on top of the normal drawing.
 */
package sog.component;

import com.ixvano.ui.Graphics;

/**
 * ボタン. 文字は中央に描画し、フォーカス中は黄色の枠で囲む.
 */
public class KButton extends KComponent {
	public KButton() {
		setAlign(5);
	}

	@Override
	boolean isFocusable() {
		return true;
	}

	@Override
	void draw(Graphics g, boolean focused) {
		super.draw(g, focused);
		if (focused) {
			g.setColor(0xFFFFFF00);
			g.drawRect(xpos, ypos, width - 1, height - 1);
			g.drawRect(xpos + 1, ypos + 1, width - 3, height - 3);
		}
	}
}
