/*
 * Defines shared values for the card-swipe code: default visible card count, vertical offset,
 * scale step, rotation angle, and swipe state codes.
 */
package music.duetin.dongting.ui.view.cardswipe;

public final class CardConfig {
    public final static int DEFAULT_SHOW_ITEM = 3;
    public final static int DEFAULT_TRANSLATE_Y = 14;
    public final static float DEFAULT_SCALE = 0.1f;
    public final static float DEFAULT_ROTATE_DEGREE = 15f;
    /**
     * SWIPING codes are 1, 4 and 8, while SWIPED codes are 1 and 4, so each must be compared only
     * within its own group.
     */
    public final static int SWIPING_NONE = 1;
    public final static int SWIPING_LEFT = 1 << 2;
    public final static int SWIPING_RIGHT = 1 << 3;
    public final static int SWIPED_LEFT = 1;
    public final static int SWIPED_RIGHT = 1 << 2;
}
