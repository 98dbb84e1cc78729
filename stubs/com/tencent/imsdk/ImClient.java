// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
// Network calls run on one background thread in order; state is changed and callbacks run on the main thread.
// Protocol: POST <duetin.server>im/<action> with a JSON body holding "user" and "sig"; the answer is JSON
// with "code" (0 = success) and "desc".
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImClient {
    public interface Reply<T> {
        T read(JsonObject answer);
    }

    private static final Gson GSON = new Gson();
    private static final ScheduledExecutorService NET = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im-client");
        t.setDaemon(true);
        return t;
    });

    static TIMUserConfig config = new TIMUserConfig();
    private static volatile String user;
    private static volatile String sig;
    // Written on the network thread only: the newest message id this client has fetched, and the
    // version of the friend list it holds.
    private static volatile long lastId;
    private static volatile long friendsVer;
    private static volatile ScheduledFuture<?> poll;
    private static final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private static final List<TIMUserProfile> friends = new ArrayList<>();

    private ImClient() {
    }

    public static String base() {
        String base = System.getProperty("duetin.server");
        if (base == null) base = System.getenv("DUETIN_SERVER");
        if (base != null && !base.endsWith("/")) base += "/";
        return base;
    }

    public static String user() {
        return user;
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static JsonObject post(String action, JsonObject body) {
        JsonObject answer;
        try {
            if (base() == null) throw new IOException("duetin.server is not set");
            body.addProperty("user", user);
            body.addProperty("sig", sig);
            HttpURLConnection c = (HttpURLConnection) new URL(base() + "im/" + action).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                answer = GSON.fromJson(in, JsonObject.class);
            }
        } catch (IOException | RuntimeException e) {
            answer = null;
        }
        if (answer == null || !answer.has("code")) {
            // A network failure; IMLoginManager keeps its state on 6200.
            answer = new JsonObject();
            answer.addProperty("code", 6200);
            answer.addProperty("desc", "IM server not reachable");
        }
        return answer;
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    private static String desc(JsonObject answer) {
        return answer.has("desc") ? answer.get("desc").getAsString() : "";
    }

    // Sends one request on the network thread; reply turns a successful answer into the callback's value
    // on the main thread.
    public static <T> void call(String action, JsonObject body, Reply<T> reply, TIMValueCallBack<T> cb) {
        NET.execute(() -> {
            JsonObject answer = post(action, body);
            onMain(() -> {
                if (code(answer) != 0) {
                    if (cb != null) cb.onError(code(answer), desc(answer));
                    return;
                }
                T value = reply.read(answer);
                if (cb != null) cb.onSuccess(value);
            });
        });
    }

    public static TIMValueCallBack<Object> plain(TIMCallBack cb) {
        return new TIMValueCallBack<Object>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess(Object o) {
                if (cb != null) cb.onSuccess();
            }
        };
    }

    static void login(String identifier, String userSig, TIMCallBack cb) {
        NET.execute(() -> {
            stopPolling();
            user = identifier;
            sig = userSig;
            JsonObject body = new JsonObject();
            body.addProperty("friendsVer", -1);
            JsonObject answer = post("login", body);
            if (code(answer) == 0) {
                lastId = answer.get("lastId").getAsLong();
                friendsVer = answer.get("friendsVer").getAsLong();
            } else {
                user = null;
                sig = null;
            }
            onMain(() -> {
                if (code(answer) != 0) {
                    cb.onError(code(answer), desc(answer));
                    return;
                }
                conversations.clear();
                friends.clear();
                apply(answer, false);
                // The Tencent SDK gets messages over its own long-lived connection, while this
                // stub polls the server each second after login.
                poll = NET.scheduleWithFixedDelay(ImClient::sync, 1, 1, TimeUnit.SECONDS);
                if (config.refreshListener != null) config.refreshListener.onRefresh();
                cb.onSuccess();
            });
        });
    }

    static void logout(TIMCallBack cb) {
        NET.execute(() -> {
            JsonObject answer = post("logout", new JsonObject());
            if (code(answer) == 0) {
                stopPolling();
                user = null;
                sig = null;
            }
            onMain(() -> {
                if (code(answer) != 0) {
                    cb.onError(code(answer), desc(answer));
                    return;
                }
                conversations.clear();
                friends.clear();
                cb.onSuccess();
            });
        });
    }

    private static void stopPolling() {
        if (poll != null) poll.cancel(false);
        poll = null;
    }

    // Asks the server for messages and changes since the last look, soon after whatever is queued.
    public static void syncSoon() {
        NET.execute(ImClient::sync);
    }

    private static void sync() {
        String who = user;
        if (who == null) return;
        JsonObject body = new JsonObject();
        body.addProperty("since", lastId);
        body.addProperty("friendsVer", friendsVer);
        JsonObject answer = post("sync", body);
        if (code(answer) != 0) return;
        lastId = answer.get("lastId").getAsLong();
        friendsVer = answer.get("friendsVer").getAsLong();
        onMain(() -> {
            if (who.equals(user)) apply(answer, true);
        });
    }

    // Takes in the conversation list, the friend list (when the answer has one) and the new messages.
    private static void apply(JsonObject answer, boolean notify) {
        TIMUserConfig cfg = config;
        HashSet<String> before = new HashSet<>(conversations.keySet());
        Map<String, TIMConversation> next = new LinkedHashMap<>();
        for (JsonElement e : answer.getAsJsonArray("conversations")) {
            JsonObject c = e.getAsJsonObject();
            TIMConversation conversation = conversation(TIMConversationType.C2C, c.get("peer").getAsString());
            conversation.unread = c.get("unread").getAsLong();
            conversation.last = c.has("last") ? message(c.getAsJsonObject("last")) : null;
            next.put(conversation.peer, conversation);
        }
        conversations.clear();
        conversations.putAll(next);
        if (notify && cfg.refreshListener != null && !before.equals(conversations.keySet())) {
            cfg.refreshListener.onRefreshConversation(conversationList());
        }

        if (answer.has("friends")) {
            Map<String, TIMUserProfile> old = new LinkedHashMap<>();
            for (TIMUserProfile p : friends) old.put(p.identifier, p);
            List<TIMUserProfile> added = new ArrayList<>();
            List<TIMUserProfile> updated = new ArrayList<>();
            friends.clear();
            for (JsonElement e : answer.getAsJsonArray("friends")) {
                TIMUserProfile p = profile(e.getAsJsonObject());
                TIMUserProfile o = old.remove(p.identifier);
                if (o == null) added.add(p);
                else if (!o.raw.equals(p.raw)) updated.add(p);
                friends.add(p);
            }
            List<String> removed = new ArrayList<>(old.keySet());
            TIMFriendshipProxyListener l = cfg.friendshipProxyListener;
            if (notify && l != null) {
                if (!added.isEmpty()) l.onAddFriends(added);
                if (!removed.isEmpty()) l.onDelFriends(removed);
                if (!updated.isEmpty()) l.onFriendProfileUpdate(updated);
            }
        }

        if (notify && answer.has("messages")) {
            List<TIMMessage> msgs = new ArrayList<>();
            for (JsonElement e : answer.getAsJsonArray("messages")) msgs.add(message(e.getAsJsonObject()));
            if (!msgs.isEmpty() && cfg.messageListener != null) cfg.messageListener.onNewMessages(msgs);
        }
    }

    public static TIMConversation conversation(TIMConversationType type, String peer) {
        TIMConversation c = conversations.get(peer);
        return c != null ? c : new TIMConversation(type, peer);
    }

    public static List<TIMConversation> conversationList() {
        return new ArrayList<>(conversations.values());
    }

    public static boolean deleteConversation(String peer) {
        boolean had = conversations.remove(peer) != null;
        JsonObject body = new JsonObject();
        body.addProperty("peer", peer);
        call("delconversation", body, a -> null, null);
        return had;
    }

    public static long unread(String peer) {
        TIMConversation c = conversations.get(peer);
        return c == null ? 0 : c.unread;
    }

    public static TIMMessage lastMessage(String peer) {
        TIMConversation c = conversations.get(peer);
        return c == null ? null : c.last;
    }

    public static void setRead(String peer) {
        TIMConversation c = conversations.get(peer);
        if (c != null) c.unread = 0;
        JsonObject body = new JsonObject();
        body.addProperty("peer", peer);
        call("read", body, a -> null, null);
    }

    public static List<TIMUserProfile> friends() {
        return new ArrayList<>(friends);
    }

    // Up to count messages of the conversation older than before (the newest when null), newest first.
    public static void history(String peer, int count, TIMMessage before, TIMValueCallBack<List<TIMMessage>> cb) {
        JsonObject body = new JsonObject();
        body.addProperty("peer", peer);
        body.addProperty("before", before == null ? 0 : before.seq);
        body.addProperty("count", count);
        call("history", body, a -> {
            List<TIMMessage> msgs = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("messages")) msgs.add(message(e.getAsJsonObject()));
            return msgs;
        }, cb);
    }

    public static void removeMessage(TIMMessage msg) {
        msg.status = TIMMessageStatus.HasDeleted;
        if (msg.seq == 0) return;
        JsonObject body = new JsonObject();
        body.addProperty("id", msg.seq);
        call("delmessage", body, a -> null, null);
    }

    static void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        msg.conversation = conversation;
        msg.sender = user;
        msg.self = true;
        msg.status = TIMMessageStatus.Sending;
        JsonArray elems = new JsonArray();
        for (TIMElem elem : msg.elems) {
            JsonObject e = new JsonObject();
            if (elem instanceof TIMTextElem) {
                e.addProperty("type", "text");
                e.addProperty("text", ((TIMTextElem) elem).getText());
            } else if (elem instanceof TIMCustomElem) {
                e.addProperty("type", "custom");
                e.addProperty("data", Base64.getEncoder().encodeToString(((TIMCustomElem) elem).data));
            }
            elems.add(e);
        }
        JsonObject body = new JsonObject();
        body.addProperty("peer", conversation.peer);
        body.add("elems", elems);
        call("send", body, a -> {
            JsonObject m = a.getAsJsonObject("message");
            msg.seq = m.get("id").getAsLong();
            msg.time = m.get("time").getAsLong();
            msg.status = TIMMessageStatus.SendSucc;
            conversation.last = msg;
            if (!conversations.containsKey(conversation.peer)) conversations.put(conversation.peer, conversation);
            return msg;
        }, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                msg.status = TIMMessageStatus.SendFail;
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage m) {
                if (cb != null) cb.onSuccess(m);
            }
        });
    }

    private static TIMMessage message(JsonObject m) {
        TIMMessage msg = new TIMMessage();
        msg.seq = m.get("id").getAsLong();
        msg.time = m.get("time").getAsLong();
        msg.sender = m.get("from").getAsString();
        msg.self = msg.sender.equals(user);
        msg.conversation = conversation(TIMConversationType.C2C, msg.self ? m.get("to").getAsString() : msg.sender);
        msg.status = m.get("deleted").getAsBoolean() ? TIMMessageStatus.HasDeleted : TIMMessageStatus.SendSucc;
        msg.senderProfile = profile(m.getAsJsonObject("senderProfile"));
        for (JsonElement e : m.getAsJsonArray("elems")) {
            JsonObject o = e.getAsJsonObject();
            if ("text".equals(o.get("type").getAsString())) {
                TIMTextElem text = new TIMTextElem();
                text.setText(o.get("text").getAsString());
                msg.elems.add(text);
            } else {
                TIMCustomElem custom = new TIMCustomElem();
                custom.data = Base64.getDecoder().decode(o.get("data").getAsString());
                msg.elems.add(custom);
            }
        }
        return msg;
    }

    private static TIMUserProfile profile(JsonObject p) {
        TIMUserProfile profile = new TIMUserProfile();
        profile.identifier = p.get("identifier").getAsString();
        profile.nickName = p.get("nick").getAsString();
        profile.faceUrl = p.get("face").getAsString();
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("custom").entrySet()) {
            profile.customInfo.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        profile.raw = p.toString();
        return profile;
    }
}
