/*
 * Tests MBaseMain's exit dialog, system-event delivery, key-group attribute and HTTP cancel on a
 * freshly launched stopwatch. Dialog answers are fed through System.in, and private state is
 * reached by reflection.
 */
package sog.fw;

import static iapp.dojastar.StopwatchTest.await;
import static iapp.dojastar.StopwatchTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;

import com.ixvano.ui.Display;
import com.ixvano.ui.MApplication;
import com.ixvano.ui.PhoneSystem;

import iapp.dojastar.FormTop;
import sog.component.KComponent;

/**
 * MBaseMain's exit, system events, key group and HTTP cancel, in the started application.
 */
public class MBaseMainTest {
	private MBaseMain app;

	@Before
	public void startApplication() throws Exception {
		app = (MBaseMain) MApplication.launch("iapp.dojastar.StopwatchMain");
	}

	@Test
	public void exitAsksAndEndsOnYesOnly() throws Exception {
		InputStream console = System.in;
		try {
			ByteArrayInputStream no = new ByteArrayInputStream("n\n".getBytes());
			System.setIn(no);
			press(Display.KEY_SOFT1);
			// Once the input stream is drained, the dialog has read "n"; the app must still be
			// current.
			await(() -> no.available() == 0);
			Thread.sleep(200);
			assertSame(app, MApplication.getCurrentApp());
			System.setIn(new ByteArrayInputStream("y\n".getBytes()));
			press(Display.KEY_SOFT1);
			// "y" ends the app, so no app is current.
			await(() -> MApplication.getCurrentApp() == null);
		} finally {
			System.setIn(console);
		}
	}

	@Test
	public void systemEventReachesTheFormOnScreen() throws Exception {
		List<Event> received = new CopyOnWriteArrayList<Event>();
		AppManager.pushForm(new FormTop() {
			@Override
			public void eventsEx(Event event, KComponent c, Object[] optionInfo) {
				received.add(event);
				super.eventsEx(event, c, optionInfo);
			}
		}, false, 0, null);
		app.processSystemEvent(3, 10);
		// System event 3 with 10 is expected to reach eventsEx as type 5003 with param1 10.
		await(() -> received.stream().anyMatch(e -> e.getType() == 5003 && e.getParam1() == 10));
	}

	@Test
	public void keyGroupIsAttribute8() {
		app.setKeyGroup(2);
		// setKeyGroup writes PhoneSystem attribute 8, and getKeyGroup reads it back.
		assertEquals(2, PhoneSystem.getAttribute(8));
		assertEquals(2, app.getKeyGroup());
	}

	@Test
	public void cancelHttpRequestEndsTheHttpThread() throws Exception {
		java.lang.reflect.Field field = MBaseMain.class.getDeclaredField("thHttp");
		field.setAccessible(true);
		Thread http = (Thread) field.get(app);
		// Gives the HTTP thread time to block in HttpManager.run's wait().
		Thread.sleep(100);
		assertEquals(Thread.State.WAITING, http.getState());
		app.cancelHttpRequest();
		// Cancelling is expected to abort, which lets run return and the thread end.
		await(() -> !http.isAlive());
	}
}
