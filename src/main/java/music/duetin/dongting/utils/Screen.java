/*
 * initScreen copies the display metrics into public static fields; until it runs they hold 0, and
 * they change only when it is called again.
 */
package music.duetin.dongting.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics, read once when the application starts.
 */
public final class Screen {
    public static int width;
    public static int height;
    public static float density;

    private Screen() {
    }

    public static void initScreen(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        density = dm.density;
    }
}
