/*
 * Loads Roboto typefaces from the app assets on first request and caches each in a static field,
 * so later calls reuse the same Typeface. The AssetManager argument is read only on the call that
 * loads a face; once cached, it is ignored.
 */
package music.duetin.dongting.model;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontTypeManager {
    /**
     * Each field stays null until its getter first runs.
     */
    private static Typeface ROBOTO_MEDIUM;

    private static Typeface ROBOTO_REGULAR;

    private static Typeface ROBOTO_BOLD;

    private static Typeface ROBOTO_BLACK;

    /**
     * The asset name is fixed per getter, so that file must exist in assets.
     */
    public static Typeface getRobotoMedium(final AssetManager assetManager) {

        if (ROBOTO_MEDIUM == null) {
            ROBOTO_MEDIUM = Typeface.createFromAsset(assetManager, "Roboto-Medium.ttf");
        }
        return ROBOTO_MEDIUM;
    }

    public static Typeface getRobotoRegular(final AssetManager assetManager) {
        if (ROBOTO_REGULAR == null) {
            ROBOTO_REGULAR = Typeface.createFromAsset(assetManager, "Roboto-Regular.ttf");
        }
        return ROBOTO_REGULAR;
    }

    public static Typeface getRobotoBold(final AssetManager assetManager) {
        if (ROBOTO_BOLD == null) {
            ROBOTO_BOLD = Typeface.createFromAsset(assetManager, "Roboto-Bold.ttf");
        }
        return ROBOTO_BOLD;
    }

    public static Typeface getRobotoBlack(final AssetManager assetManager) {
        if (ROBOTO_BLACK == null) {
            ROBOTO_BLACK = Typeface.createFromAsset(assetManager, "Roboto-Black.ttf");
        }
        return ROBOTO_BLACK;
    }
}
