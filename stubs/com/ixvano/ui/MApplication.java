// Stand-in for the phone's Java platform (the host): not the platform itself. It runs the
// application in a desktop window so that the project's code can be run and tested.
package com.ixvano.ui;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The application base class. Its main is the host: it starts the application named on the
 * command line and shows the current canvas, with the soft-key labels under it, in a window.
 */
public abstract class MApplication {
	private static MApplication current;
	private static boolean hosted;

	protected MApplication() {
		current = this;
	}

	public abstract void start();

	public static MApplication getCurrentApp() {
		return current;
	}

	/**
	 * Called by the host on a system event; minimising the window gives status 1, restoring it 2.
	 */
	public void processSystemEvent(int status, int duration) {
	}

	/**
	 * Ends the application; the host's process ends with it.
	 */
	public void terminate() {
		current = null;
		if (hosted) {
			System.exit(0);
		}
	}

	/**
	 * Creates and starts the application class, as the phone does.
	 */
	public static MApplication launch(String className) throws ReflectiveOperationException {
		MApplication app = (MApplication) Class.forName(className).getDeclaredConstructor().newInstance();
		app.start();
		return app;
	}

	public static void main(String[] args) throws Exception {
		hosted = true;
		MApplication app = launch(args[0]);
		JPanel screen = new JPanel() {
			@Override
			protected void paintComponent(java.awt.Graphics g) {
				Canvas canvas = Display.getCurrent();
				g.drawImage(canvas.getImage(), 0, 0, null);
				g.setColor(Color.BLACK);
				g.fillRect(0, canvas.getHeight(), canvas.getWidth(), 30);
				g.setColor(Color.WHITE);
				g.setFont(new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 18));
				g.drawString(canvas.getSoftLabel(0) + "  [F1]", 10, canvas.getHeight() + 22);
				g.drawString("[F2]  " + canvas.getSoftLabel(1), canvas.getWidth() / 2 + 10, canvas.getHeight() + 22);
			}
		};
		screen.setPreferredSize(new java.awt.Dimension(480, 670));
		JFrame frame = new JFrame(args[0]);
		frame.add(screen);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				app.terminate();
			}

			@Override
			public void windowIconified(WindowEvent e) {
				app.processSystemEvent(1, 0);
			}

			@Override
			public void windowDeiconified(WindowEvent e) {
				app.processSystemEvent(2, 0);
			}
		});
		frame.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int[] keys = { KeyEvent.VK_LEFT, Display.KEY_LEFT, KeyEvent.VK_UP, Display.KEY_UP,
						KeyEvent.VK_RIGHT, Display.KEY_RIGHT, KeyEvent.VK_DOWN, Display.KEY_DOWN,
						KeyEvent.VK_ENTER, Display.KEY_SELECT, KeyEvent.VK_F1, Display.KEY_SOFT1,
						KeyEvent.VK_F2, Display.KEY_SOFT2 };
				for (int i = 0; i < keys.length; i += 2) {
					if (e.getKeyCode() == keys[i]) {
						Display.getCurrent().processEvent(Display.KEY_PRESSED_EVENT, keys[i + 1]);
					}
				}
			}
		});
		new javax.swing.Timer(33, e -> screen.repaint()).start();
		frame.setVisible(true);
	}
}
