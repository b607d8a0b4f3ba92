/*
 * Focus follows readOnly, but it is read only when addComponents runs.
 */
package sog.component;

/**
 * テキストボックス. 読み取り専用のものはフォーカスを受けない.
 */
public class KTextBox extends KComponent {
	private boolean readOnly;

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	@Override
	boolean isFocusable() {
		return !readOnly;
	}
}
