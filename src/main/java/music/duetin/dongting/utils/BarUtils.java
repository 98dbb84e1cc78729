package music.duetin.dongting.utils;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icons. Pages lay their content out under the status bar (their layouts add
 * DisplayUtils.getSystemBarHeight() themselves), so both calls keep the layout flags.
 */
public final class BarUtils {
    private static final int LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    private BarUtils() {
    }

    /**
     * Light icons on the given colour; fullScreen also hides the status bar.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, boolean fullScreen) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(fullScreen ? LAYOUT_FLAGS | View.SYSTEM_UI_FLAG_FULLSCREEN : LAYOUT_FLAGS);
    }

    /**
     * Android6.0以上全屏显示时,状态栏文字变黑: dark icons on the colour resource bgColor.
     */
    public static void setDarkStatusIcon(Activity activity, boolean dark, @ColorRes int bgColor) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, bgColor));
        window.getDecorView().setSystemUiVisibility(dark ? LAYOUT_FLAGS | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : LAYOUT_FLAGS);
    }
}
