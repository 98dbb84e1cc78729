/*
 * Declares the no-argument callbacks onSwiped and onSwipeClear, outside the IBaseFeature
 * hierarchy.
 */
package music.duetin.dongting.features;

public interface ISwipeCardFeature {

    void onSwiped();

    void onSwipeClear();

}
