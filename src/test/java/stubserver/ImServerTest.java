package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import music.duetin.dongting.model.im.callback.ChatCallback;
import music.duetin.dongting.model.im.callback.ConversationCallback;
import music.duetin.dongting.model.im.event.FriendshipEvent;
import music.duetin.dongting.model.im.event.GroupEvent;
import music.duetin.dongting.model.im.event.MessageEvent;
import music.duetin.dongting.model.im.event.RefreshEvent;
import music.duetin.dongting.model.im.message.TextMessage;
import music.duetin.dongting.model.im.presenter.ChatPresenter;
import music.duetin.dongting.model.im.presenter.ConversationPresenter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two IM users: u1 is the app (its IM layer over the IM SDK stand-in), u2 speaks the IM protocol
 * directly.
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
        TIMUserConfig config = new TIMUserConfig();
        RefreshEvent.getInstance().init(config);
        config = FriendshipEvent.getInstance().init(config);
        config = GroupEvent.getInstance().init(config);
        config = MessageEvent.getInstance().init(config);
        TIMManager.getInstance().setUserConfig(config);
        int[] login = {-1};
        TIMManager.getInstance().login("u1", "wrong", callback(login));
        waitFor(() -> login[0] != -1);
        assertEquals(70001, login[0]);
        login[0] = -1;
        TIMManager.getInstance().login("u1", "sig1", callback(login));
        waitFor(() -> login[0] != -1);
        assertEquals(0, login[0]);

        List<Object[]> chat = new ArrayList<>();
        List<Object[]> list = new ArrayList<>();
        ChatPresenter chatPresenter = new ChatPresenter(recorder(ChatCallback.class, chat), "u2", TIMConversationType.C2C);
        new ConversationPresenter(recorder(ConversationCallback.class, list));
        chatPresenter.initConversation();
        chatPresenter.start();
        chatPresenter.sendMessage(new TextMessage("hi", 0).getMessage());
        waitFor(() -> find(chat, "onSendMessageSuccess") != null && find(list, "updateMessage") != null);

        JsonObject sync = post("u2", "sig2", "sync", "{\"since\":0,\"friendsVer\":0}");
        JsonObject got = sync.getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals("u1", got.get("from").getAsString());
        assertEquals("hi", got.getAsJsonArray("elems").get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(1, sync.getAsJsonArray("conversations").get(0).getAsJsonObject().get("unread").getAsInt());

        list.clear();
        post("u2", "sig2", "send", "{\"peer\":\"u1\",\"elems\":[{\"type\":\"text\",\"text\":\"hello\"}]}");
        waitFor(() -> find(chat, "showMessage") != null && find(list, "updateMessage") != null);
        for (Object[] shown : new Object[][]{find(chat, "showMessage"), find(list, "updateMessage")}) {
            TIMMessage reply = (TIMMessage) shown[0];
            assertEquals("hello", ((TIMTextElem) reply.getElement(0)).getText());
            assertEquals("u2", reply.getConversation().getPeer());
            assertFalse(reply.isSelf());
        }
        // The open chat marks the reply read.
        waitFor(() -> new TIMConversationExt(chatPresenter.getConversation()).getUnreadMessageNum() == 0
                && TIMManagerExt.getInstance().getConversationList().size() == 1);
    }

    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(calls, args);
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = method.getName();
            if (args != null) System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            return null;
        });
    }

    // The arguments of the first call of that name with a TIMMessage argument.
    private static Object[] find(List<Object[]> calls, String name) {
        for (Object[] call : calls) {
            if (call[0].equals(name) && call.length > 1 && call[1] instanceof TIMMessage) {
                return Arrays.copyOfRange(call, 1, call.length);
            }
        }
        return null;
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
