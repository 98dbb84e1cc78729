/*
 * Two callbacks, for a left-side or a right-side touch, each given an int position.
 */
package music.duetin.dongting.ui.view;

public interface TwoSidesTouchListener {
    void onLeftTouch(int position);
    void onRightTouch(int position);
}
