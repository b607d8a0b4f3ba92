/*
 * Negates the distance, so Effect's origin offsets are negative and rise to 0.
 */
package sog.effect;

/**
 * 新しい画面が上から入ってくる演出
 */
public class TopToBottom extends Effect {
	@Override
	protected int getOffset(int distance) {
		return -distance;
	}
}
