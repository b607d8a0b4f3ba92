/*
 * Sets up and runs the application. start() first runs the execAppInit hook, then builds the
 * canvas, hands it to KGraphics, sets up default fonts and creates the HttpManager. It then builds
 * two EventManager threads and one HTTP thread, and calls the subclass's execApp before starting
 * any of them. System events are pushed onto the AppManager event queue with an offset.
 */
package sog.fw;

import com.ixvano.ui.MApplication;
import com.ixvano.ui.PhoneSystem;

import sog.core.KFont;
import sog.core.KGraphics;
import sog.util.Logger;

/**
 * Mテーマのアプリケーションベースクラス
 *
 */
public abstract class MBaseMain extends MApplication {

	/**
	 * Handed to DrawManager.setDrawInterval while start() runs.
	 */
	private static final int CHK_INTERVAL_DRAW = 200;
	/**
	 * Number of event threads start() creates; each thread gets its own EventManager instance.
	 */
	private static final int MAX_EVENT_THREADS = 2;

	private BaseCanvas cvs = null;
	private DrawManager dmgr = null;
	private HttpManager hmgr = null;

	private Thread[] thEvents = null;

	private Thread thDraw = null;
	private Thread thHttp = null;

	@Override
	public void start() {
		Logger.out(2, getClass().getName() + ", start()");

		// 各マネージャーなどの初期化
		execAppInit();

		Logger.out(2, "MBaseMain# new BaseCanvas()");
		cvs = new BaseCanvas();

		Logger.out(2, "MBaseMain# KGrahics.setCanvas()");
		// The canvas is registered before KGraphics.init() and KFont.initDefault() run, and the
		// code keeps that order.
		KGraphics.setCanvas(cvs);

		Logger.out(2, "MBaseMain# KGrahics.init()");
		KGraphics.init();

        Logger.out(2, "MBaseMain# KFont.initDefault()");
        KFont.initDefault();

        Logger.out(2, "MBaseMain# new HttpManager()");
		hmgr = new HttpManager();

		// Eventスレッドの構築
		thEvents = new Thread[MAX_EVENT_THREADS];
		for(int i=0; i<thEvents.length; i++) {
			thEvents[i] = new Thread(new EventManager());
		}

		// 描画間隔のセット
		DrawManager.setDrawInterval(CHK_INTERVAL_DRAW);

		// HTTPスレッドの構築
		thHttp = new Thread(hmgr);

		// テーマアプリケーションの初期化/セットアップ
		execApp();

		// Eventスレッドの開始
		for(int i=0; i<thEvents.length; i++) {
			// Threads start only after execApp() returns, so the subclass's setup is finished
			// before these threads run.
			thEvents[i].start();
		}

	    // Httpスレッドの開始
		Logger.out(2, "HttpThread  start : " + thHttp);
	    thHttp.start();
	}

	/**
	 * MApplication#start()のおける前処理.
	 * BaseCanvasの初期化前の事前処理に利用
	 */
	public void execAppInit() {
	}

	/**
	 * テーマアプリケーションのエントリポイント.
	 * このメソッドで各ライフサイクル、各メニュータイトルの
	 * シーン登録などを行う.
	 */
	public abstract void execApp();

	/**
	 * 実行中のアプリケーションを取得する
	 * @return 実行中のアプリケーション
	 */
	protected static MBaseMain getApplication() {
		return (MBaseMain)MApplication.getCurrentApp();
	}

	protected void cancelHttpRequest() {
		// Needs start() to have run first, because hmgr is created there.
		hmgr.abort();
	}

	/**
	 * 端末属性8(キーグループ)を設定する
	 * @param group
	 */
	public void setKeyGroup(int group) {
		PhoneSystem.setAttribute(8, group);
	}

	public int getKeyGroup() {
		return PhoneSystem.getAttribute(8);
	}

	/**
	 * For example, status 3 arrives as event id 5003, with duration as the second value and 0 as
	 * the third.
	 */
	public void processSystemEvent(int status, int duration) {
		// システムイベントは5000番台のイベントとして通知する
		AppManager.pushEvent(new Event(5000 + status, duration, 0));
	}
}
