/*
 * Starts the stopwatch by pushing the clock screen, FormTop, with no transition effect.
 */
package iapp.dojastar;

import sog.fw.AppManager;
import sog.fw.MBaseMain;

/**
 * ストップウォッチのアプリケーション
 */
public class StopwatchMain extends MBaseMain {
    /**
     * 時計の画面を表示します．
     */
    public void execApp() {
        AppManager.pushForm(new FormTop(), false, 0, null);
    }
}
