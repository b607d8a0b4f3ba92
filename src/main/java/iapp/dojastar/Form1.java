/*
 * Shows the lap-time screen: a background picture, a title label and five read-only text boxes,
 * one for each slot of the lap list kept in StopwatchTimer's static fields. initializeComponents
 * builds and registers the components. initialize must run after it because it fills the boxes
 * that initializeComponents created. In eventsEx the first soft key hands control to a new FormTop
 * with a top-to-bottom switch effect, and the second soft key empties the shared lap list and
 * rewrites all five boxes. Because the list is static, the boxes show whatever laps FormTop
 * recorded before this form opened.
 */
package iapp.dojastar;

import com.ixvano.ui.Display;

import sog.component.KComponent;
import sog.component.KForm;
import sog.component.KLabel;
import sog.component.KPicture;
import sog.component.KTextBox;
import sog.core.KGraphics;
import sog.effect.TopToBottom;
import sog.fw.AppManager;
import sog.fw.Event;

/**
 * Form1
 */
public class Form1 extends KForm {
    /** kpicture1 */
    KPicture kpicture1;

    /** klabel1 */
    KLabel klabel1;

    /** ktextbox1 */
    KTextBox ktextbox1;

    /** ktextbox2 */
    KTextBox ktextbox2;

    /** ktextbox3 */
    KTextBox ktextbox3;

    /** ktextbox4 */
    KTextBox ktextbox4;

    /** ktextbox5 */
    KTextBox ktextbox5;

    /**
     * コンポーネントの初期化を行うサンプルフォームの構成を定義します．
     */
    public void initializeComponents() {

        // [kpicture1]
        kpicture1 = new KPicture();
        // Unlike the other components, the picture gets a size of 480 by 640 and no position.
        kpicture1.setAfterDraw(true);
        kpicture1.setLayer(0);
        kpicture1.setWidth(480);
        kpicture1.setPicture(KGraphics.getImage("02.jpg"));
        kpicture1.setHeight(640);

        // [klabel1]
        klabel1 = new KLabel();
        klabel1.setAfterDraw(true);
        klabel1.setLayer(0);
        klabel1.setText("ラップタイム");
        klabel1.setWidth(329);
        klabel1.setFontSize(30);
        klabel1.setXpos(84);
        klabel1.setHeight(73);
        klabel1.setAlign(5);
        klabel1.setYpos(21);

        // [ktextbox1]
        ktextbox1 = new KTextBox();
        // All five boxes share width 363, height 83 and x 64 and differ only in y (115, 216, 324,
        // 430, 532), so they stack top to bottom in lap order. Read-only keeps the user from
        // editing the lap text.
        ktextbox1.setAfterDraw(true);
        ktextbox1.setLayer(1);
        ktextbox1.setHeight(83);
        ktextbox1.setYpos(115);
        ktextbox1.setBgImage(KGraphics.getImage("text_box03.gif"));
        ktextbox1.setWidth(363);
        ktextbox1.setFontSize(30);
        ktextbox1.setXpos(64);
        ktextbox1.setReadOnly(true);

        // [ktextbox2]
        ktextbox2 = new KTextBox();
        ktextbox2.setAfterDraw(true);
        ktextbox2.setLayer(1);
        ktextbox2.setHeight(83);
        ktextbox2.setYpos(216);
        ktextbox2.setBgImage(KGraphics.getImage("text_box03.gif"));
        ktextbox2.setWidth(363);
        ktextbox2.setFontSize(30);
        ktextbox2.setXpos(64);
        ktextbox2.setReadOnly(true);

        // [ktextbox3]
        ktextbox3 = new KTextBox();
        ktextbox3.setAfterDraw(true);
        ktextbox3.setLayer(1);
        ktextbox3.setHeight(83);
        ktextbox3.setYpos(324);
        ktextbox3.setBgImage(KGraphics.getImage("text_box03.gif"));
        ktextbox3.setWidth(363);
        ktextbox3.setFontSize(30);
        ktextbox3.setXpos(64);
        ktextbox3.setReadOnly(true);

        // [ktextbox4]
        ktextbox4 = new KTextBox();
        ktextbox4.setAfterDraw(true);
        ktextbox4.setLayer(1);
        ktextbox4.setHeight(83);
        ktextbox4.setYpos(430);
        ktextbox4.setBgImage(KGraphics.getImage("text_box03.gif"));
        ktextbox4.setWidth(363);
        ktextbox4.setFontSize(30);
        ktextbox4.setXpos(64);
        ktextbox4.setReadOnly(true);

        // [ktextbox5]
        ktextbox5 = new KTextBox();
        ktextbox5.setAfterDraw(true);
        ktextbox5.setLayer(1);
        ktextbox5.setHeight(83);
        ktextbox5.setYpos(532);
        ktextbox5.setBgImage(KGraphics.getImage("text_box03.gif"));
        ktextbox5.setWidth(363);
        ktextbox5.setFontSize(30);
        ktextbox5.setXpos(64);
        ktextbox5.setReadOnly(true);

        // フォームにコンポーネントを追加
        addComponents(new KComponent[] { kpicture1, klabel1, ktextbox1,
                ktextbox2, ktextbox3, ktextbox4, ktextbox5 });
    } // end of initializeComponents メソッド

    /**
     * 初期化処理を行うサンプルフォームの構成を定義します．
     */
    public void initialize() {
        // ソフトキーの設定
        setKeySoft1("戻る");
        setKeySoft2("クリア");

        // Index n of the lap list goes into box n+1. Indices 0 to 4 cover every slot, because the
        // list always holds exactly five entries; an index of 5 or more would throw.
        ktextbox1.setText(StopwatchTimer.getLapListString(0));
        ktextbox2.setText(StopwatchTimer.getLapListString(1));
        ktextbox3.setText(StopwatchTimer.getLapListString(2));
        ktextbox4.setText(StopwatchTimer.getLapListString(3));
        ktextbox5.setText(StopwatchTimer.getLapListString(4));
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

        // Each key check is separate, so one event is tested against both soft keys. A new FormTop
        // is built here rather than an earlier one being reused, and FormTop's initialize pushes
        // its own redraw timer.
        if (checkKeyPressed(event, Display.KEY_SOFT1)) {// 戻るが押された時
            // 画面切り替えの演出効果を設定
            TopToBottom ptp = new TopToBottom();
            ptp.setSoundFileName("sample4.mld"); // オープン音の設定

            // フォームの切り替えを予約
            AppManager.pushForm(new FormTop(), false, 0,
                    ptp);
        }
        if (checkKeyPressed(event, Display.KEY_SOFT2)) {// クリアが押された時
            // Clearing replaces the list with the numbered placeholders and sets the next-lap
            // index back to 0. The boxes are then rewritten at once to show the empty slots, and
            // the next lap taken on FormTop goes into slot 1.
            StopwatchTimer.clearLapList();
            ktextbox1.setText(StopwatchTimer.getLapListString(0));
            ktextbox2.setText(StopwatchTimer.getLapListString(1));
            ktextbox3.setText(StopwatchTimer.getLapListString(2));
            ktextbox4.setText(StopwatchTimer.getLapListString(3));
            ktextbox5.setText(StopwatchTimer.getLapListString(4));
        }

    } // end of eventsEx メソッド

    /**
     * 描画処理を行うサンプルフォームの構成を定義します．
     */
    public void drawEx() {

    } // end of drawEx メソッド

}
