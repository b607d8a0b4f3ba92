/*
 * Base for screens. addComponents keeps all components sorted by layer, plus a separate list of
 * the focusable ones in the order they were added. processEvent moves the focus index on arrow
 * keys, hands each event and the focused component to eventsEx, and redraws after keys. refresh
 * draws under the KGraphics lock.
 */
package sog.component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.ixvano.ui.Display;
import com.ixvano.ui.Graphics;

import sog.core.KGraphics;
import sog.fw.AppManager;
import sog.fw.BaseCanvas;
import sog.fw.Event;

/**
 * フォームの基底クラス. 上下左右キーでボタンなどのフォーカスを前後に移し(端で止まる)、
 * イベントをフォーカス中のコンポーネントとともにeventsExに渡す.
 */
public abstract class KForm {
	private final List<KComponent> components = new ArrayList<KComponent>();
	/**
	 * Filled once in addComponents. A component whose isFocusable changes later is not added or
	 * removed; focus indexes this list.
	 */
	private final List<KComponent> focusables = new ArrayList<KComponent>();
	private int focus;
	private String keySoft1 = "";
	private String keySoft2 = "";

	/** コンポーネントを構成する */
	public abstract void initializeComponents();

	/** 構成後の初期化 */
	public abstract void initialize();

	/** イベント処理 */
	public abstract void eventsEx(Event event, KComponent c, Object[] optionInfo);

	/** コンポーネントの描画後の描画 */
	public abstract void drawEx();

	public void addComponents(KComponent[] add) {
		for (KComponent c : add) {
			components.add(c);
			if (c.isFocusable()) {
				focusables.add(c);
			}
		}
		// List.sort is stable, so components on equal layers keep the order in which they were
		// added.
		components.sort(Comparator.comparingInt(c -> c.layer));
	}

	public void setKeySoft1(String label) {
		keySoft1 = label;
	}

	public void setKeySoft2(String label) {
		keySoft2 = label;
	}

	public boolean checkKeyPressed(Event event, int key) {
		return event.getType() == Event.KEY_PRESSED && event.getParam1() == key;
	}

	public boolean checkEvent(Event event, int type) {
		return event.getType() == type;
	}

	private KComponent getFocused() {
		// Null when the form has no focusable component; eventsEx then receives null.
		return focusables.isEmpty() ? null : focusables.get(focus);
	}

	/**
	 * 届いたイベントを処理する. キーイベントの後、表示中なら再描画する.
	 */
	public void processEvent(Event event) {
		boolean key = event.getType() == Event.KEY_PRESSED;
		if (key && !focusables.isEmpty()) {
			int code = event.getParam1();
			// Left and up give -1, right and down give +1, and any other key, such as select,
			// gives 0. The clamp stops at the ends: with 3 buttons and focus 2, right keeps 2.
			int step = code == Display.KEY_LEFT || code == Display.KEY_UP ? -1
					: code == Display.KEY_RIGHT || code == Display.KEY_DOWN ? 1 : 0;
			focus = Math.max(0, Math.min(focusables.size() - 1, focus + step));
		}
		// optionInfo is always null on this path.
		eventsEx(event, getFocused(), null);
		// Only key events redraw here, and only while this form is on screen. Other events, such
		// as timers, are not redrawn by this method.
		if (key && AppManager.getActiveForm() == this) {
			refresh();
		}
	}

	/**
	 * コンポーネントをレイヤー順に描画し、drawExを呼び、ソフトキーの表示とともに画面に出す
	 */
	public void refresh() {
		// Every refresh locks KGraphics.class, so draws from the event thread, pushForm and Effect
		// do not interleave on the shared Graphics.
		synchronized (KGraphics.class) {
			BaseCanvas canvas = KGraphics.getCanvas();
			Graphics g = KGraphics.getGraphics();
			g.setColor(0xFF000000);
			g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
			KComponent focused = getFocused();
			for (KComponent c : components) {
				// Components with afterDraw unset are never drawn by refresh.
				if (c.afterDraw) {
					c.draw(g, c == focused);
				}
			}
			drawEx();
			canvas.setSoftLabel(0, keySoft1);
			canvas.setSoftLabel(1, keySoft2);
			g.flush();
		}
	}
}
