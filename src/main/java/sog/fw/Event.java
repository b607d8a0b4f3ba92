/*
 * An immutable type and two parameters. AppManager sets form before queueing, and EventManager
 * calls that form's processEvent.
 */
package sog.fw;

import sog.component.KForm;

/**
 * フォームに渡されるイベント
 */
public class Event {
	/** キー押下(パラメータ1はキーコード) */
	public static final int KEY_PRESSED = 0;
	/** AppManager.pushTimerのタイマ満了 */
	public static final int TIMER = 9;

	private final int type;
	private final int param1;
	private final int param2;

	/** イベントを受け取るフォーム */
	KForm form;

	public Event(int type, int param1, int param2) {
		this.type = type;
		this.param1 = param1;
		this.param2 = param2;
	}

	public int getType() {
		return type;
	}

	public int getParam1() {
		return param1;
	}

	public int getParam2() {
		return param2;
	}
}
