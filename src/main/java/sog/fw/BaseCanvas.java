/*
 * Turns key-press events into KEY_PRESSED events with the key code as param1 and ignores all other
 * types. Presses with no active form are dropped by pushEvent.
 */
package sog.fw;

import com.ixvano.ui.Canvas;
import com.ixvano.ui.Display;

/**
 * フォームを描画するキャンバス. キー押下を表示中のフォームへのイベントにする.
 */
public class BaseCanvas extends Canvas {
	@Override
	public void processEvent(int type, int param) {
		if (type == Display.KEY_PRESSED_EVENT) {
			AppManager.pushEvent(new Event(Event.KEY_PRESSED, param, 0));
		}
	}
}
