/*
 * Blocks its thread in wait() on this object until abort sets the flag and wakes it, or until the
 * thread is interrupted.
 */
package sog.fw;

/**
 * HTTPスレッドで動作する. abort()まで通信を待ち、abort()でスレッドを終える.
 */
public class HttpManager implements Runnable {
	private boolean aborted = false;

	public synchronized void run() {
		while (!aborted) {
			try {
				wait();
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * HTTP通信を中断する
	 */
	public synchronized void abort() {
		aborted = true;
		notifyAll();
	}
}
