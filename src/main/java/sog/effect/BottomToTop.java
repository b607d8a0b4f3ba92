/*
 * Returns the distance unchanged, so Effect's origin offsets are positive and shrink to 0.
 */
package sog.effect;

/**
 * 新しい画面が下から入ってくる演出
 */
public class BottomToTop extends Effect {
	@Override
	protected int getOffset(int distance) {
		return distance;
	}
}
