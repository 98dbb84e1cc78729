/*
 * Inflates each layout file under the app theme and collects every failure instead of stopping at
 * the first one. Layouts whose root has the data-binding tag are counted, and those with a
 * generated binding class found by name are inflated again to check they yield that class.
 */
package music.duetin;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Inflates every layout of src/main/res/layout with the app theme; a data-bound one (root tag
 * layout/NAME_0) whose binding class is built also goes through DataBindingUtil into that class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesWithTheAppTheme() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        String[] files = new File("src/main/res/layout").list();
        // Both fixed counts, this one and the bound total at the end, fail the test whenever a
        // layout is added, removed or loses its binding.
        assertEquals(111, files.length);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            String name = file.substring(0, file.length() - ".xml".length());
            try {
                // Each file name must match an R.layout field; a missing one throws and is
                // recorded as a failure.
                int id = R.layout.class.getField(name).getInt(null);
                FrameLayout parent = new FrameLayout(context);
                inflater.inflate(id, parent, true);
                View root = parent.getChildAt(0);
                // Data binding tags a bound layout's root "layout/NAME_0", so plain layouts skip
                // the binding check.
                if (!("layout/" + name + "_0").equals(root.getTag())) {
                    continue;
                }
                bound++;
                Class<?> bindingClass = bindingClass(name);
                if (bindingClass == null) {
                    continue;
                }
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                assertEquals(bindingClass, binding.getClass());
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertEquals(77, bound);
    }

    /**
     * For example, "item_chat" becomes music.duetin.databinding.ItemChat, then ItemChatBinding is
     * tried, then ItemChatDataBinding, and null means neither class exists.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder camel = new StringBuilder("music.duetin.databinding.");
        for (String part : layout.split("_")) {
            camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String suffix : new String[]{"Binding", "DataBinding"}) {
            try {
                return Class.forName(camel + suffix);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }
}
