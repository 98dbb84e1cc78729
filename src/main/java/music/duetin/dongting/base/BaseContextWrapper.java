/*
 * Builds a context whose resources use a given language, and also makes that language the JVM-wide
 * default Locale.
 */
package music.duetin.dongting.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Gives an activity a base context in a fixed language (attachBaseContext).
 */
public class BaseContextWrapper extends ContextWrapper {

    public BaseContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Copies the current configuration, so only the locale differs.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        // From API 17 on, a new context carries the locale; on older versions the given context's
        // own resources are changed in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
        return new BaseContextWrapper(context);
    }
}
