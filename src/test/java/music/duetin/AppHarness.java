package music.duetin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.RootFragment;
import me.yokeyword.fragmentation.SupportFragment;
import stubserver.StubServer;

/**
 * Plays the host's part for the app under Robolectric: the stub server the app talks to, the
 * user's answers to permission requests, and waiting while the app's threads and timers run.
 */
public final class AppHarness {
    private static StubServer server;
    private static ShadowActivity.PermissionsRequest lastAnswered;

    private AppHarness() {
    }

    /** Starts the stub server on a free port once per JVM and points the app at it. */
    public static StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("duetin.server", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Runs the main looper and lets time pass until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (true) {
            looper.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            looper.idleFor(Duration.ofMillis(20));
        }
    }

    public static void pass(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitUntil("time", () -> System.currentTimeMillis() >= end, ms + 1000);
    }

    /** Answers the activity's last permission request as a user would, granting or denying all. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == lastAnswered) {
            fail("no permission was asked for");
        }
        lastAnswered = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // As the framework does when the permission screen answers: the request is over, so the
        // activity may ask again.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The resumed fragment of the given class anywhere in the activity, or null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (type.isInstance(fragment) && fragment.isResumed() && !fragment.isHidden()) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The texts of the visible text views under the view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Calls the stub server's API as another client would; returns the whole envelope. */
    public static JsonObject api(String path, String token, String jsonBody) {
        return post("api/v2/" + path, token, jsonBody);
    }

    /** Posts JSON to a path of the stub server (the API, or im/<action>) and parses the answer. */
    public static JsonObject post(String path, String token, String jsonBody) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port()
                    + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Token " + token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hosts a screen that no present code path opens as a child of the main screen's RootFragment,
     * where its checks expect it, and returns that RootFragment.
     */
    public static RootFragment hostUnderRoot(FragmentActivity activity, SupportFragment screen) {
        RootFragment root = shown(activity, RootFragment.class);
        FrameLayout box = new FrameLayout(activity);
        box.setId(View.generateViewId());
        ((ViewGroup) root.getView()).addView(box);
        root.loadRootFragment(box.getId(), screen);
        return root;
    }

    /**
     * Registers a user on the stub server with a phone code from the given device, with birthday,
     * sex, nickname and main photo set; returns the sign-in answer (token, identifier, id...).
     */
    public static JsonObject register(String phone, String device, int sex, String nickname) {
        String phoneBody = "{\"country_code\":\"62\",\"phone\":\"" + phone + "\"";
        api("account/send_verificationcode/", null, phoneBody + "}");
        String code = server().lastSmsCode("62", phone);
        JsonObject signed = api("account/reg_log_by_mobile/", null,
                phoneBody + ",\"code\":\"" + code + "\",\"solecode\":\"" + device + "\"}").getAsJsonObject("result");
        String token = signed.get("token").getAsString();
        api("account/profile/", token, "{\"nickname\":\"" + nickname + "\",\"new_birth\":631152000000,\"sex\":" + sex
                + ",\"longitude\":\"106.8\",\"latitude\":\"-6.2\"}");
        api("account/addphotos/", token, "{\"photo_key\":\"" + phone + "_img.jpg\"}");
        return api("account/quick_login/", null, "{\"solecode\":\"" + device + "\"}").getAsJsonObject("result");
    }

    /**
     * A user who signed in on this device earlier: registered on the server from this device, and
     * kept as the active local account as the app's sign-in leaves it.
     */
    public static SignData signedInHere(String phone, int sex, String nickname) {
        SignData data = new Gson().fromJson(register(phone, UUIDs.getUUID(), sex, nickname), SignData.class);
        Dueter dueter = DataBaseManager.getInstance().getDueterByIdAutoCreate(data.getId());
        dueter.setDueterId(data.getId());
        dueter.setNickname(data.getNickname());
        dueter.setBirthday(data.getNew_birth());
        dueter.setTim_identifier(data.getIdentifier());
        dueter.setTim_usersig(data.getUsersig());
        dueter.setPhoneNum(data.getPhone_num());
        dueter.setBindPhone(data.isBinding_phone());
        dueter.setIsHasPhoto(data.getIs_has_photo());
        dueter.setPhoto(data.getUserphoto().get(0));
        dueter.setGender(data.getSex());
        dueter.setSearch_gender(data.getSex() == 0 ? 1 : 0);
        dueter.setToken(data.getToken());
        dueter.setActive(true);
        DataBaseManager.getInstance().putDueter(dueter);
        return data;
    }
}
