/*
 * A screen transition. It plays an optional sound and then redraws the form for FRAMES - 1 frames
 * with the drawing origin shifted by the subclass's getOffset. It sleeps DrawManager's interval
 * between frames and finally restores the origin to 0,0.
 */
package sog.effect;

import com.ixvano.media.AudioPresenter;
import com.ixvano.ui.Graphics;

import sog.component.KForm;
import sog.core.KGraphics;
import sog.fw.DrawManager;

/**
 * 画面切り替えの演出効果. 音を鳴らし、新しい画面を数コマかけて画面外から滑り込ませる.
 * コマの間隔はDrawManagerの描画間隔.
 */
public abstract class Effect {
	private static final int FRAMES = 4;

	private String soundFileName;

	/**
	 * @param name 演出の開始時に鳴らす音のリソース名
	 */
	public void setSoundFileName(String name) {
		soundFileName = name;
	}

	/**
	 * @param distance 新しい画面の残りの移動量
	 * @return 新しい画面の縦位置
	 */
	protected abstract int getOffset(int distance);

	/**
	 * 新しいフォームを滑り込ませる. 最後のコマ(位置0)は呼び出し側が描画する.
	 */
	public void show(KForm form) {
		if (soundFileName != null) {
			AudioPresenter.play(soundFileName);
		}
		Graphics g = KGraphics.getGraphics();
		int height = KGraphics.getCanvas().getHeight();
		for (int i = FRAMES - 1; i > 0; i--) {
			// With FRAMES 4 and a height of 640, the distances are 480, 320 and 160.
			g.setOrigin(0, getOffset(height * i / FRAMES));
			form.refresh();
			try {
				Thread.sleep(DrawManager.getDrawInterval());
			} catch (InterruptedException e) {
				// An interrupt ends the slide early, and the origin is still reset.
				break;
			}
		}
		g.setOrigin(0, 0);
	}
}
