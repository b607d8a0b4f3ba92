/*
 * Runs the main stopwatch screen: a background, a stopwatch-face picture, a label with the elapsed
 * time and three buttons for start/stop, lap and clear, all acting on StopwatchTimer's static
 * state. initialize pushes a 33 ms timer. Each TIMER event in eventsEx refreshes the form and
 * pushes the next tick, and drawEx reads the current elapsed time to redraw the label and three
 * hands. The second soft key opens Form1 to list the laps, and the first asks for confirmation
 * before ending the application.
 */
package iapp.dojastar;

import com.ixvano.ui.Dialog;
import com.ixvano.ui.Display;

import sog.component.KButton;
import sog.component.KComponent;
import sog.component.KForm;
import sog.component.KLabel;
import sog.component.KPicture;
import sog.core.KGraphics;
import sog.effect.BottomToTop;
import sog.fw.AppManager;
import sog.fw.Event;

/**
 * FormTop
 */
public class FormTop extends KForm {
    /** 時計描画タイマの間隔（ミリ秒） */
    private static final int TIMER_INTERVAL = 33;

    /** kpicture1 */
    KPicture kpicture1;

    /** kpicture2 */
    KPicture kpicture2;

    /** klabel1 */
    KLabel klabel1;

    /** kbutton1 */
    KButton kbutton1;

    /** kbutton2 */
    KButton kbutton2;

    /** kbutton3 */
    KButton kbutton3;

    /**
     * コンポーネントの初期化を行うサンプルフォームの構成を定義します．
     */
    public void initializeComponents() {

        // [kpicture1]
        kpicture1 = new KPicture();
        kpicture1.setAfterDraw(true);
        kpicture1.setLayer(0);
        kpicture1.setWidth(480);
        kpicture1.setPicture(KGraphics.getImage("02.jpg"));
        kpicture1.setHeight(640);

        // [kpicture2]
        kpicture2 = new KPicture();
        // The face picture sits on layer 1 at the same full size as the background, while the
        // label and buttons use layer 2.
        kpicture2.setAfterDraw(true);
        kpicture2.setLayer(1);
        kpicture2.setWidth(480);
        kpicture2.setPicture(KGraphics.getImage("stopwatch_a.gif"));
        kpicture2.setHeight(640);

        // [klabel1]
        klabel1 = new KLabel();
        klabel1.setAfterDraw(true);
        klabel1.setLayer(2);
        klabel1.setWidth(281);
        klabel1.setFontSize(30);
        klabel1.setXpos(102);
        klabel1.setHeight(61);
        klabel1.setAlign(5);
        klabel1.setYpos(486);
        klabel1.setBgImage(KGraphics.getImage("label03.gif"));

        // [kbutton1]
        kbutton1 = new KButton();
        // All three buttons are 118 by 66 at y 559. Their x values of 63, 186 and 309 leave a
        // 5-pixel gap between neighbours (63+118=181, 186+118=304).
        kbutton1.setAfterDraw(true);
        kbutton1.setLayer(2);
        kbutton1.setText("スタートストップ");
        kbutton1.setWidth(118);
        kbutton1.setFontSize(24);
        kbutton1.setXpos(63);
        kbutton1.setHeight(66);
        kbutton1.setYpos(559);
        kbutton1.setBgImage(KGraphics.getImage("button03.gif"));

        // [kbutton2]
        kbutton2 = new KButton();
        kbutton2.setAfterDraw(true);
        kbutton2.setLayer(2);
        kbutton2.setText("ラップ");
        kbutton2.setWidth(118);
        kbutton2.setFontSize(24);
        kbutton2.setXpos(186);
        kbutton2.setHeight(66);
        kbutton2.setYpos(559);
        kbutton2.setBgImage(KGraphics.getImage("button03.gif"));

        // [kbutton3]
        kbutton3 = new KButton();
        kbutton3.setAfterDraw(true);
        kbutton3.setLayer(2);
        kbutton3.setText("クリア");
        kbutton3.setWidth(118);
        kbutton3.setFontSize(24);
        kbutton3.setXpos(309);
        kbutton3.setHeight(66);
        kbutton3.setYpos(559);
        kbutton3.setBgImage(KGraphics.getImage("button03.gif"));

        // フォームにコンポーネントを追加
        addComponents(new KComponent[] { kpicture1, kpicture2, klabel1,
                kbutton1, kbutton2, kbutton3, });
    } // end of initializeComponents メソッド

    /**
     * 初期化処理を行うサンプルフォームの構成を定義します．
     */
    public void initialize() {
        // ソフトキーの設定
        setKeySoft1("終了");
        setKeySoft2("全ラップ");

        // 時計描画タイマセット
        AppManager.pushTimer(TIMER_INTERVAL, this);
    } // end of initialize メソッド

    /**
     * 各種イベント処理を行うサンプルフォームの構成を定義します．
     * 
     * @param event
     *            イベント
     * @param c
     *            イベントの発生したコンポーネント
     * @param optionInfo
     *            オプション情報（不使用）
     */
    public void eventsEx(Event event, KComponent c, Object[] optionInfo) {
        // 全ラップ見る
        if (checkKeyPressed(event, Display.KEY_SOFT2)) {
            // 画面切り替えの演出効果を設定
            BottomToTop ptp = new BottomToTop();
            ptp.setSoundFileName("sample1.mld"); // オープン音の設定

            // フォームの切り替えを予約
            AppManager.pushForm(new Form1(), false, 0, ptp);
        }
        // ストップスタートボタン
        if (checkKeyPressed(event, Display.KEY_SELECT) && (c == kbutton1)) {
            // c is the component the event came from, so a SELECT runs only the block for that
            // button. turnSwitch stops a running watch and otherwise resumes it.
            StopwatchTimer.turnSwitch();
        }
        // ラップタイムボタン
        if (checkKeyPressed(event, Display.KEY_SELECT) && (c == kbutton2)) {
            StopwatchTimer.setLap();
        }
        // クリアボタン
        if (checkKeyPressed(event, Display.KEY_SELECT) && (c == kbutton3)) {
            // clearTime puts the elapsed time at or near zero, leaves the watch stopped and also
            // empties the lap list, because it goes through star.
            StopwatchTimer.clearTime();
        }
        // 時計描画
        if (checkEvent(event, Event.TIMER)) {
            // refresh is skipped whenever getActiveForm returns another form or null.
            if (AppManager.getActiveForm() == this)
                refresh();
            // The timer is pushed again on every tick (about 30 redraws a second) while this form
            // is shown or a switch effect runs. Once another form is shown the chain ends: Form1
            // returns to a new FormTop.
            if (AppManager.getActiveForm() == this || AppManager.getActiveForm() == null)
                AppManager.pushTimer(TIMER_INTERVAL, this);

        }

        // アプリの終了
        if (checkKeyPressed(event, Display.KEY_SOFT1)) {
            // Only a BUTTON_YES result exits; any other answer leaves the stopwatch as it was.
            if (AppManager.showDialog(0, 12, Dialog.BUTTON_YES, "X-Stopwatch",
                    " 終了しますか？ ", null) == Dialog.BUTTON_YES) {
                AppManager.appExit();
            }
        }
    } // end of eventsEx メソッド

    /**
     * 描画処理を行うサンプルフォームの構成を定義します．
     */
    public void drawEx() {

        // For example, 125,300 ms elapsed gives minute=2, second=5, milli=300.
        int minute = (int) StopwatchTimer.getNowTimeMinutis() % 60;// 60分計の処理
        // The (int) cast binds before % 60, so the long value is narrowed first. Minutes and
        // seconds wrap every 60 and milli every 1000.
        int second = (int) StopwatchTimer.getNowTimeSec() % 60;// 60秒計の処理
        int milli = (int) StopwatchTimer.getNowTimeMillis() % 1000;// 1000ミリ秒計の処理

        klabel1.setText(StopwatchTimer.getNowTimeString());

        int centerx = 244;
        int centery = 290;
        KGraphics.setColor(KGraphics.getRGB(255, 255, 255, 255));

        // ミリ秒計の針を描画
        double radian = -Math.toRadians(360.0) / 1000.0 * milli;// ミリ秒から角度に変換
        int seperate = -50;// 中心からの距離
        int longof = 2;// 中心からの距離の長さ
        // The hand is 100 pixels long (-50 times 2) from (244, 290). At milli 0 its end is (244,
        // 190), straight up. At milli 250 the angle is -pi/2, so sin is -1 and cos is 0, giving
        // (344, 290), a quarter turn clockwise on screen.
        int latery = centery
                + (int) (-Math.sin(radian) * 0.0 + Math.cos(radian)
                        * seperate * longof);
        int laterx = centerx
                + (int) (Math.cos(radian) * 0.0 + Math.sin(radian)
                        * seperate * longof);
        KGraphics.drawLine(centerx, centery, laterx, latery);

        // 秒計（長針）の針を描画
        radian = -Math.toRadians(360.0) / 60.0 * second;// 秒から角度に変換
        int[] handx = { 0, -10, 0, 10, 0 }; // 針の形（X）
        int[] handy = { 0, -10, -80, -10, 0 }; // 針の形（Y）
        // The arrays take four points, dropping the last shape point because it repeats the first
        // (0, 0). The outline runs from the centre out to a tip 80 pixels up.
        int[] posx = new int[handx.length - 1];
        int[] posy = new int[handx.length - 1];

        for (int i = 0; i < posx.length; i++) {
            // Each shape point is rotated about the centre. At second 15 the angle is -pi/2, so
            // the tip (0, -80) lands at (244 + 80, 290 + 0) = (324, 290), pointing right.
            posx[i] = centerx
                    + (int) (Math.cos(radian) * handx[i] + Math.sin(radian)
                            * handy[i]);
            posy[i] = centery
                    + (int) (-Math.sin(radian) * handx[i] + Math.cos(radian)
                            * handy[i]);
        }
        KGraphics.fillPolygon(posx, posy);

        // 分計の針を描画
        radian = -Math.toRadians(360.0) / 60.0 * minute;// 分から角度に変換
        int longof2 = 1;// 中心からの距離の長さ
        int seperate2 = -40;// 中心からの距離の長さ
        // The minute hand pivots at (244, 244) rather than at (244, 290) like the other two hands,
        // and it is 40 pixels long. At minute 15 its end is (284, 244).
        int centerx2 = 244;
        int centery2 = 244;
        int laterx2 = centerx2 + (int) (Math.cos(radian) * 0.0 + Math.sin(radian)
                * seperate2 * longof2);
        int latery2 = centery2 + (int) (-Math.sin(radian) * 0.0 + Math.cos(
                radian) * seperate2 * longof2);
        KGraphics.drawLine(centerx2, centery2, laterx2, latery2);

    } // end of drawEx メソッド
}
