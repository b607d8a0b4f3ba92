/*
 * The event loop takes queued events one at a time and runs each form's processEvent on this
 * thread, logging all but timer events. An interrupt while waiting ends the loop.
 */
package sog.fw;

import sog.util.Logger;

/**
 * キューのイベントを受け取り、そのフォームに渡すスレッド
 */
public class EventManager implements Runnable {
	public void run() {
		try {
			while (true) {
				Event event = AppManager.takeEvent();
				if (event.getType() != Event.TIMER) {
					Logger.out(3, "Event " + event.getType() + "," + event.getParam1() + " -> "
							+ event.form.getClass().getName());
				}
				event.form.processEvent(event);
			}
		} catch (InterruptedException e) {
			Logger.out(2, "EventManager stopped");
		}
	}
}
