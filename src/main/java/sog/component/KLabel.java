package sog.component;

/**
 * 文字を表示するコンポーネント
 */
public class KLabel extends KComponent {
}
