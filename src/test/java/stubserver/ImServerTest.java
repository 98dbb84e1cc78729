package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two IM users: u1 through the IM SDK stand-in, u2 speaking the IM protocol directly.
 */
@RunWith(RobolectricTestRunner.class)
public class ImServerTest {
    private StubServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        base = "http://localhost:" + server.port() + "/";
        System.setProperty("duetin.server", base);
        server.imUserSigs.put("u1", "sig1");
        server.imUserSigs.put("u2", "sig2");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void textsGoBothWays() throws Exception {
        List<TIMMessage> received = new ArrayList<>();
        TIMManager.getInstance().setUserConfig(new TIMUserConfig().setMessageListener(received::addAll));
        int[] login = {-1};
        TIMManager.getInstance().login("u1", "wrong", callback(login));
        waitFor(() -> login[0] != -1);
        assertEquals(70001, login[0]);
        login[0] = -1;
        TIMManager.getInstance().login("u1", "sig1", callback(login));
        waitFor(() -> login[0] != -1);
        assertEquals(0, login[0]);

        post("u2", "sig2", "send", "{\"peer\":\"u1\",\"elems\":[{\"type\":\"text\",\"text\":\"hello\"}]}");
        waitFor(() -> !received.isEmpty());
        TIMMessage got = received.get(0);
        assertEquals("hello", ((TIMTextElem) got.getElement(0)).getText());
        assertEquals("u2", got.getConversation().getPeer());
        assertFalse(got.isSelf());
        assertEquals(1, new TIMConversationExt(got.getConversation()).getUnreadMessageNum());

        TIMMessage reply = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("hi");
        reply.addElement(text);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "u2");
        boolean[] sent = {false};
        conversation.sendMessage(reply, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage message) {
                sent[0] = true;
            }
        });
        waitFor(() -> sent[0]);
        JsonObject sync = post("u2", "sig2", "sync", "{\"since\":0,\"friendsVer\":0}");
        JsonObject last = sync.getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals("u1", last.get("from").getAsString());
        assertEquals("hi", last.getAsJsonArray("elems").get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(1, sync.getAsJsonArray("conversations").get(0).getAsJsonObject().get("unread").getAsInt());
        assertEquals(1, received.size());
    }

    private static TIMCallBack callback(int[] code) {
        return new TIMCallBack() {
            @Override
            public void onError(int c, String desc) {
                code[0] = c;
            }

            @Override
            public void onSuccess() {
                code[0] = 0;
            }
        };
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private JsonObject post(String user, String sig, String action, String json) throws Exception {
        JsonObject body = new Gson().fromJson(json, JsonObject.class);
        body.addProperty("user", user);
        body.addProperty("sig", sig);
        HttpURLConnection c = (HttpURLConnection) new URL(base + "im/" + action).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }
}
