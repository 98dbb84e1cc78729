package music.duetin;

import com.bumptech.glide.request.target.ViewTarget;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app as the tests start it: DuetinApplicaition itself, after clearing what an earlier test's
 * application left in this JVM's statics and may not be set twice (the default EventBus, Glide's
 * view tag id), with the stub server running and the app pointed at it.
 */
public class TestDuetinApplicaition extends DuetinApplicaition {

    @Override
    public void onCreate() {
        reset(EventBus.class, "defaultInstance", null);
        reset(ViewTarget.class, "tagId", null);
        reset(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        AppHarness.server();
        super.onCreate();
    }

    private static void reset(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
