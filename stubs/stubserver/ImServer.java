// Stands in for the Tencent IM service (the server side of the IM SDK stand-in in stubs/com/tencent/imsdk).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the Tencent IM service: the IM part of the stub server, spoken to by the IM SDK
 * stand-in (com.tencent.imsdk.ImClient). POST /im/&lt;action&gt; with a JSON body holding "user" and
 * "sig" (the signature that gen_im handed out) and the action's fields; the answer is JSON with
 * "code" (0 = success) and "desc". Only one-to-one (C2C) conversations. State is in memory.
 */
public class ImServer implements HttpHandler {
    private static final int SIG_REJECTED = 70001;
    private static final int BAD_REQUEST = 40000;
    private static final int NOT_FRIEND = 30001;

    private static class Msg {
        long id, time;
        String from, to;
        JsonArray elems;
        final Set<String> deletedFor = new HashSet<>();

        boolean between(String a, String b) {
            return from.equals(a) && to.equals(b) || from.equals(b) && to.equals(a);
        }

        String peerOf(String me) {
            return from.equals(me) ? to : from;
        }
    }

    private final StubServer server;
    private final Gson gson = new Gson();
    private final List<Msg> messages = new ArrayList<>();
    private long lastId;
    /** user -> peer -> message id: read up to, and conversation deleted up to. */
    private final Map<String, Map<String, Long>> readMarks = new HashMap<>(), cleared = new HashMap<>();
    /** user -> friend -> the custom fields the user set on that friendship (values in Base64). */
    private final Map<String, Map<String, JsonObject>> friends = new HashMap<>();
    /** user -> version of the user's friend list, raised on every change to it. */
    private final Map<String, Long> friendsVer = new HashMap<>();
    /** identifier -> {nick, face url}. */
    private final Map<String, String[]> profiles = new HashMap<>();

    public ImServer(StubServer server) {
        this.server = server;
    }

    /** Sets a user's IM nick name and face url, as the app backend knows them. */
    public synchronized void setProfile(String identifier, String nick, String faceUrl) {
        profiles.put(identifier, new String[]{nick == null ? "" : nick, faceUrl == null ? "" : faceUrl});
        for (Map.Entry<String, Map<String, JsonObject>> e : friends.entrySet()) {
            if (e.getValue().containsKey(identifier)) bump(e.getKey());
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try (Reader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject req = gson.fromJson(in, JsonObject.class);
            answer = answer(ex.getRequestURI().getPath().substring("/im/".length()), req);
        } catch (RuntimeException e) {
            answer = error(BAD_REQUEST, String.valueOf(e));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    private synchronized JsonObject answer(String action, JsonObject req) {
        String me = req.has("user") && !req.get("user").isJsonNull() ? req.get("user").getAsString() : null;
        String sig = req.has("sig") && !req.get("sig").isJsonNull() ? req.get("sig").getAsString() : null;
        // The signature must equal the one that gen_im handed out last, so a later gen_im shuts
        // out the earlier one, and no signature ever expires here. The Tencent service instead
        // checks each UserSig against the app's secret key, so several unexpired signatures are
        // valid at once, and it rejects a UserSig once its expiry has passed.
        if (me == null || sig == null || !sig.equals(server.imUserSigs.get(me))) {
            return error(SIG_REJECTED, "user signature rejected");
        }
        JsonObject a = error(0, "");
        switch (action) {
            case "login":
                state(me, -1, -1, a);
                break;
            case "sync":
                // New messages reach a client only when it polls with sync and a since id. The
                // Tencent service pushes new messages to a client that is logged in.
                state(me, req.get("since").getAsLong(), req.get("friendsVer").getAsLong(), a);
                break;
            case "logout":
                break;
            case "send": {
                Msg m = new Msg();
                m.id = ++lastId;
                m.time = System.currentTimeMillis() / 1000;
                m.from = me;
                m.to = req.get("peer").getAsString();
                m.elems = req.getAsJsonArray("elems");
                messages.add(m);
                a.add("message", json(m, me));
                break;
            }
            case "history": {
                String peer = req.get("peer").getAsString();
                long before = req.get("before").getAsLong();
                int count = req.get("count").getAsInt();
                JsonArray list = new JsonArray();
                for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--) {
                    Msg m = messages.get(i);
                    if (m.between(me, peer) && m.id > mark(cleared, me, peer) && (before == 0 || m.id < before)) {
                        list.add(json(m, me));
                    }
                }
                a.add("messages", list);
                break;
            }
            case "read":
                marks(readMarks, me).put(req.get("peer").getAsString(), lastId);
                break;
            case "delconversation":
                marks(cleared, me).put(req.get("peer").getAsString(), lastId);
                break;
            case "delmessage": {
                long id = req.get("id").getAsLong();
                for (Msg m : messages) {
                    if (m.id == id && (m.from.equals(me) || m.to.equals(me))) m.deletedFor.add(me);
                }
                break;
            }
            case "addfriend":
            case "delfriend": {
                JsonArray results = new JsonArray();
                for (JsonElement e : req.getAsJsonArray("users")) {
                    String other = e.getAsString();
                    // Both sides of the friendship are made at once, and every user in the list is
                    // answered with status "0". The Tencent service can leave an add-friend
                    // request pending when the other user's setting asks for confirmation.
                    if (action.equals("addfriend")) {
                        friendsOf(me).putIfAbsent(other, new JsonObject());
                        friendsOf(other).putIfAbsent(me, new JsonObject());
                    } else {
                        friendsOf(me).remove(other);
                        friendsOf(other).remove(me);
                    }
                    bump(me);
                    bump(other);
                    JsonObject r = new JsonObject();
                    r.addProperty("identifier", other);
                    r.addProperty("status", "0");
                    results.add(r);
                }
                a.add("results", results);
                break;
            }
            case "snsprofile": {
                JsonObject custom = friendsOf(me).get(req.get("peer").getAsString());
                if (custom == null) return error(NOT_FRIEND, "not a friend");
                for (Map.Entry<String, JsonElement> e : req.getAsJsonObject("custom").entrySet()) {
                    custom.add(e.getKey(), e.getValue());
                }
                bump(me);
                break;
            }
            default:
                return error(BAD_REQUEST, "unknown action " + action);
        }
        return a;
    }

    /**
     * The user's conversations (newest first, with unread count and last message), the friend list
     * when its version is not knownVer, and the messages others sent the user after since (none when
     * since is negative).
     */
    private void state(String me, long since, long knownVer, JsonObject a) {
        Map<String, Msg> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        JsonArray fresh = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Msg m = messages.get(i);
            if (!m.from.equals(me) && !m.to.equals(me)) continue;
            String peer = m.peerOf(me);
            if (m.id <= mark(cleared, me, peer) || m.deletedFor.contains(me)) continue;
            last.putIfAbsent(peer, m);
            if (m.to.equals(me) && !m.from.equals(me)) {
                if (m.id > mark(readMarks, me, peer)) unread.merge(peer, 1, Integer::sum);
                if (since >= 0 && m.id > since) fresh.add(json(m, me));
            }
        }
        JsonArray conversations = new JsonArray();
        for (Map.Entry<String, Msg> e : last.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("peer", e.getKey());
            c.addProperty("unread", unread.getOrDefault(e.getKey(), 0));
            c.add("last", json(e.getValue(), me));
            conversations.add(c);
        }
        JsonArray oldestFirst = new JsonArray();
        for (int i = fresh.size() - 1; i >= 0; i--) oldestFirst.add(fresh.get(i));
        a.addProperty("lastId", lastId);
        a.add("conversations", conversations);
        a.add("messages", oldestFirst);
        long ver = friendsVer.getOrDefault(me, 0L);
        a.addProperty("friendsVer", ver);
        if (ver != knownVer) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : friendsOf(me).entrySet()) list.add(profile(e.getKey(), e.getValue().deepCopy()));
            a.add("friends", list);
        }
    }

    private JsonObject json(Msg m, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("time", m.time);
        o.addProperty("from", m.from);
        o.addProperty("to", m.to);
        o.add("elems", m.elems);
        o.addProperty("deleted", m.deletedFor.contains(viewer));
        o.add("senderProfile", profile(m.from, new JsonObject()));
        return o;
    }

    private JsonObject profile(String identifier, JsonObject custom) {
        String[] p = profiles.getOrDefault(identifier, new String[]{"", ""});
        JsonObject o = new JsonObject();
        o.addProperty("identifier", identifier);
        o.addProperty("nick", p[0]);
        o.addProperty("face", p[1]);
        o.add("custom", custom);
        return o;
    }

    private Map<String, JsonObject> friendsOf(String user) {
        return friends.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private void bump(String user) {
        friendsVer.merge(user, 1L, Long::sum);
    }

    private static Map<String, Long> marks(Map<String, Map<String, Long>> all, String user) {
        return all.computeIfAbsent(user, k -> new HashMap<>());
    }

    private static long mark(Map<String, Map<String, Long>> all, String user, String peer) {
        return marks(all, user).getOrDefault(peer, 0L);
    }

    private static JsonObject error(int code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        return o;
    }
}
