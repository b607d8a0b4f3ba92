/*
 * A runtime exception carrying an int state; inside sog.fw, this name hides
 * java.lang.IllegalStateException.
 */
package sog.fw;

/**
 * 状態コードを持つ実行時例外
 */
public class IllegalStateException extends RuntimeException {
	private final int state;

	public IllegalStateException(int state, String message) {
		super(message);
		this.state = state;
	}

	public int getState() {
		return state;
	}
}
