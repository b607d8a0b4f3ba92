/*
 * Drives the stopwatch end to end. Each test launches the app as the host does, resets the static
 * timer, and presses keys through the displayed canvas. It then polls screen pixels or
 * StopwatchTimer until the expected state appears. Focus is read from the yellow frame that
 * KButton draws, so select acts only on what the screen shows.
 */
package iapp.dojastar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;

import com.ixvano.ui.Display;
import com.ixvano.ui.MApplication;

import sog.component.KComponent;
import sog.fw.AppManager;
import sog.fw.Event;

/**
 * The clock screen and the lap list, started as the host starts them and driven by the keys.
 */
public class StopwatchTest {
    /**
     * X coordinates that isFocused checks; index 0 is start/stop, 1 is lap and 2 is clear, as the
     * tests use them.
     */
    private static final int[] BUTTON_X = { 63, 186, 309 };

    @Before
    public void startApplication() throws Exception {
        MApplication.launch("iapp.dojastar.StopwatchMain");
        // StopwatchTimer is static and outlives each launch, so the time is reset before every
        // test.
        StopwatchTimer.clearTime();
    }

    public static void press(int key) {
        // Takes the same path as a real key: canvas processEvent, then AppManager.pushEvent, then
        // the queue, then the event thread.
        Display.getCurrent().processEvent(Display.KEY_PRESSED_EVENT, key);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 10 ms intervals, about 5 s. It then evaluates once more, so a
        // condition that never holds fails the assertion.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean isColour(int rgb, int x, int y) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                // Alpha is masked off, and any pixel in the 5×5 square around (x, y) counts, which
                // absorbs small drawing offsets.
                if ((Display.getCurrent().getImage().getRGB(x + dx, y + dy) & 0xFFFFFF) == rgb) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isFocused(int button) {
        // 0xFFFF00 is KButton's 0xFFFFFF00 frame colour with the alpha masked.
        return isColour(0xFFFF00, BUTTON_X[button] + 2, 561);
    }

    /** Moves the focus with the arrow keys until the screen shows it on the button, then selects. */
    private static void select(int button) throws InterruptedException {
        // Waits until the form has been drawn with some button focused.
        await(() -> isFocused(0) || isFocused(1) || isFocused(2));
        for (int i = 0; i < 10 && !isFocused(button); i++) {
            // KForm clamps focus at the ends. For example, going from 0 to 2 presses right twice,
            // and going from 2 to 1 presses left once. The 100 ms pause lets the event thread move
            // the focus and redraw.
            press(isFocused(2) || button == 0 ? Display.KEY_LEFT : Display.KEY_RIGHT);
            Thread.sleep(100);
        }
        await(() -> isFocused(button));
        // Select gives step 0 in KForm, so the focus stays and eventsEx receives this button.
        press(Display.KEY_SELECT);
    }

    /** Waits until the time stands still and returns it. */
    private static long awaitStopped() throws InterruptedException {
        long[] last = { -1 };
        // The lambda compares the previous reading with a fresh one, storing the fresh one. It is
        // true once two readings at least 10 ms apart are equal. The initial -1 never matches.
        await(() -> last[0] == (last[0] = StopwatchTimer.getNowTimeMillis()));
        return last[0];
    }

    private static void startWithLap() throws InterruptedException {
        select(0);
        await(() -> StopwatchTimer.getNowTimeMillis() > 0);
        select(1);
        // The first lap fills slot 0, which then starts with its 1-based number and "0m".
        await(() -> StopwatchTimer.getLapListString(0).startsWith("1:0m"));
    }

    @Test
    public void startsOnTheClockScreen() throws Exception {
        assertTrue(AppManager.getActiveForm() instanceof FormTop);
    }

    @Test
    public void startStopButtonStartsStopsAndResumes() throws Exception {
        select(0);
        await(() -> StopwatchTimer.getNowTimeMillis() > 100);
        select(0);
        long stopped = awaitStopped();
        Thread.sleep(300);
        select(0);
        await(() -> StopwatchTimer.getNowTimeMillis() > stopped);
        // Resuming continues from the stopped time, so the 300 ms pause is not added.
        assertTrue(StopwatchTimer.getNowTimeMillis() < stopped + 200);
    }

    @Test
    public void lapButtonTakesFiveLapsWhileRunning() throws Exception {
        startWithLap();
        for (int n = 1; n < 5; n++) {
            // Focus is still on lap, so select alone takes the next lap into slot n.
            press(Display.KEY_SELECT);
            int slot = n;
            await(() -> StopwatchTimer.getLapListString(slot).startsWith((slot + 1) + ":0m"));
        }
        String fifth = StopwatchTimer.getLapListString(4);
        press(Display.KEY_SELECT);
        Thread.sleep(200);
        // A sixth lap leaves slot 4 unchanged.
        assertEquals(fifth, StopwatchTimer.getLapListString(4));
        select(0);
        awaitStopped();
        StopwatchTimer.clearLapList();
        select(1);
        Thread.sleep(200);
        // Lap while stopped adds nothing; an empty slot reads just its number and colon.
        assertEquals("1:", StopwatchTimer.getLapListString(0));
    }

    @Test
    public void clearButtonZeroesTheTimeAndTheLaps() throws Exception {
        startWithLap();
        select(2);
        assertEquals(0, awaitStopped());
        assertEquals("1:", StopwatchTimer.getLapListString(0));
    }

    @Test
    public void clockHandsShowTheTime() throws Exception {
        // 7 min 23 s 456 ms = 443456 ms, added to the private static stopTime.
        long time = 7 * 60000 + 23 * 1000 + 456;
        java.lang.reflect.Field stopTime = StopwatchTimer.class.getDeclaredField("stopTime");
        stopTime.setAccessible(true);
        stopTime.set(null, (Long) stopTime.get(null) + time);
        // Angle -2π·f places a point at (244 + r·sin 2πf, 290 − r·cos 2πf), clockwise from
        // straight up. For example, f = 0.25 gives (334, 290) for r = 90.
        double milli = -2 * Math.PI * 456 / 1000;
        double second = -2 * Math.PI * 23 / 60;
        double minute = -2 * Math.PI * 7 / 60;
        // Points at radius 90 and 60 from (244, 290) and at radius 35 from (244, 244) must be
        // white.
        await(() -> isColour(0xFFFFFF, 244 - (int) (90 * Math.sin(milli)), 290 - (int) (90 * Math.cos(milli)))
                && isColour(0xFFFFFF, 244 - (int) (60 * Math.sin(second)), 290 - (int) (60 * Math.cos(second)))
                && isColour(0xFFFFFF, 244 - (int) (35 * Math.sin(minute)), 244 - (int) (35 * Math.cos(minute))));
    }

    @Test
    public void softKeysSwitchToTheLapListAndBack() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // Played sounds are written to System.out, so output is captured to look for the file
        // names. It is restored in finally.
        System.setOut(new PrintStream(played, true));
        try {
            startWithLap();
            press(Display.KEY_SOFT2);
            await(() -> AppManager.getActiveForm() instanceof Form1);
            assertTrue(played.toString().contains("sample1.mld"));
            press(Display.KEY_SOFT1);
            await(() -> AppManager.getActiveForm() instanceof FormTop);
            assertTrue(played.toString().contains("sample4.mld"));
            assertEquals("全ラップ", Display.getCurrent().getSoftLabel(1));
            // Laps survive the trip to the lap list and back.
            assertTrue(StopwatchTimer.getLapListString(0).startsWith("1:0m"));
            long time = StopwatchTimer.getNowTimeMillis();
            // The time still runs after returning.
            await(() -> StopwatchTimer.getNowTimeMillis() > time);
        } finally {
            System.setOut(console);
        }
    }

    @Test
    public void aClockScreenLeftForTheLapListStopsItsTimer() throws Exception {
        AtomicInteger ticks = new AtomicInteger();
        AppManager.pushForm(new FormTop() {
            public void eventsEx(Event event, KComponent c, Object[] optionInfo) {
                // checkEvent counts timer events this form receives before the normal handling.
                ticks.addAndGet(checkEvent(event, Event.TIMER) ? 1 : 0);
                super.eventsEx(event, c, optionInfo);
            }
        }, false, 0, null);
        await(() -> ticks.get() > 0);
        press(Display.KEY_SOFT2);
        await(() -> AppManager.getActiveForm() instanceof Form1);
        // The first sleep lets any in-flight tick arrive; after that, no new tick may come in 300
        // ms.
        Thread.sleep(100);
        int count = ticks.get();
        Thread.sleep(300);
        assertEquals(count, ticks.get());
    }

    @Test
    public void clearOnTheLapListEmptiesTheSlotsOnly() throws Exception {
        startWithLap();
        press(Display.KEY_SOFT2);
        await(() -> AppManager.getActiveForm() instanceof Form1);
        // The second soft key on the lap list clears the slots, and the timer keeps running.
        press(Display.KEY_SOFT2);
        await(() -> "1:".equals(StopwatchTimer.getLapListString(0)));
        long time = StopwatchTimer.getNowTimeMillis();
        await(() -> StopwatchTimer.getNowTimeMillis() > time);
    }
}
