/*
 * A component that draws its picture at its top-left corner after the background and text of
 * super.draw, so the picture is on top.
 */
package sog.component;

import com.ixvano.ui.Graphics;
import com.ixvano.ui.Image;

/**
 * 画像を表示するコンポーネント
 */
public class KPicture extends KComponent {
	private Image picture;

	public void setPicture(Image picture) {
		this.picture = picture;
	}

	@Override
	void draw(Graphics g, boolean focused) {
		super.draw(g, focused);
		if (picture != null) {
			g.drawImage(picture, xpos, ypos);
		}
	}
}
