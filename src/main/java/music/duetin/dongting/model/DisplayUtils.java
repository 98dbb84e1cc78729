/*
 * Caches screen width, height and status bar height in statics during install; each getter returns
 * 0 until install runs with a non-null context.
 */
package music.duetin.dongting.model;

import android.content.Context;

public class DisplayUtils {

    private static int DISPLAY_WIDTH;

    private static int DISPLAY_HEIGHT;

    private static int SYSTEM_BAR_HEIGHT;

    public static final void install(final Context context) {
        if (context != null) {
            DISPLAY_WIDTH = context.getResources().getDisplayMetrics().widthPixels;
            DISPLAY_HEIGHT = context.getResources().getDisplayMetrics().heightPixels;
            SYSTEM_BAR_HEIGHT = getStatusBarHeight(context);
        }

    }

    public static final int getDisplayWidth() {
        return DISPLAY_WIDTH;
    }

    public static final int getDisplayHeight() {
        return DISPLAY_HEIGHT;
    }

    /**
     * Scales a length from a 750-pixel-wide design to the real width, e.g. width 1080 and designPx
     * 375 give 540.
     */
    public static final int getSize(final int designPx) {
        return (int) (DISPLAY_WIDTH * (designPx / (float) 750));
    }

    public static final int getSystemBarHeight() {
        return SYSTEM_BAR_HEIGHT;
    }

    /**
     * Reads the platform's status_bar_height dimension resource in pixels.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelOffset(resourceId);
    }
}
