package music.duetin.dongting.utils;

import android.util.Log;

import music.duetin.BuildConfig;

/**
 * Log lines for debugging; written only in a debug build.
 */
public final class Debug {
    public static final boolean ENABLED = BuildConfig.DEBUG || BuildConfig.LEO_DEBUG;
    private static final String TAG = "duetin";

    private Debug() {
    }

    public static void log(String msg) {
        if (ENABLED) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
