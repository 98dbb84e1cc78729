/*
 * Pair of callbacks that TouchCardView fires when a press starts and when it ends.
 */
package music.duetin.dongting.ui.view;

public interface OnCardTouchListener {
    void onTouch();
    void onCancel();
}
