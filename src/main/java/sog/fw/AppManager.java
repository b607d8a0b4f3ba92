/*
 * Static hub for screen switching and event delivery. pushForm builds a form, runs the optional
 * effect and makes the form active. Key and timer events enter one FIFO queue guarded by the
 * AppManager.class monitor, and takeEvent blocks on that queue for the event thread.
 */
package sog.fw;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import com.ixvano.ui.Dialog;
import com.ixvano.ui.MApplication;

import sog.component.KForm;
import sog.effect.Effect;

/**
 * フォームの切り替え、イベントキュー、タイマ、ダイアログ、終了を管理する
 */
public class AppManager {
	private static final LinkedList<Event> events = new LinkedList<Event>();
	/**
	 * A daemon Timer does not keep the JVM alive. Its single thread runs scheduled tasks one after
	 * another.
	 */
	private static final Timer timer = new Timer(true);
	/**
	 * Written by pushForm and read from the canvas and event threads, hence volatile.
	 */
	private static volatile KForm activeForm;

	/**
	 * フォームを初期化し、演出効果の後に画面に表示する.
	 * 演出中はどのフォームも表示中ではない.
	 */
	public static void pushForm(KForm form, boolean stack, int option, Effect effect) {
		form.initializeComponents();
		form.initialize();
		// While the effect runs, no form is active, so pushEvent drops keys pressed meanwhile and
		// processEvent skips its refresh.
		activeForm = null;
		if (effect != null) {
			effect.show(form);
		}
		activeForm = form;
		// Draws the last frame at offset 0, which Effect leaves to the caller.
		form.refresh();
	}

	public static KForm getActiveForm() {
		return activeForm;
	}

	/**
	 * ms経過後、formにイベント9を通知する
	 */
	public static void pushTimer(int ms, final KForm form) {
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Event event = new Event(Event.TIMER, 0, 0);
				// Bound to the given form rather than the active one, so the event is still
				// delivered after that form leaves the screen.
				event.form = form;
				queue(event);
			}
		}, ms);
	}

	/**
	 * 表示中のフォームにイベントを通知する
	 */
	public static void pushEvent(Event event) {
		event.form = activeForm;
		if (event.form != null) {
			queue(event);
		}
	}

	private static synchronized void queue(Event event) {
		events.add(event);
		AppManager.class.notifyAll();
	}

	/**
	 * 次のイベントを待って取り出す
	 */
	static synchronized Event takeEvent() throws InterruptedException {
		while (events.isEmpty()) {
			// The static synchronized method holds AppManager.class, which wait requires. The loop
			// re-checks after each wake-up.
			AppManager.class.wait();
		}
		return events.removeFirst();
	}

	/**
	 * ダイアログを表示する
	 * @return 押されたボタン(4:はい, 8:いいえ)
	 */
	public static int showDialog(int type, int buttons, int defaultButton, String title, String text,
			Object[] optionInfo) {
		Dialog dialog = new Dialog(title);
		dialog.setText(text);
		// Only title and text reach the Dialog; its show result is returned as is.
		return dialog.show();
	}

	/**
	 * アプリケーションを終了する
	 */
	public static void appExit() {
		MApplication.getCurrentApp().terminate();
	}
}
