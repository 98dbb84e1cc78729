// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk.ext.sns;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.ImClient;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt instance = new TIMFriendshipManagerExt();

    public static TIMFriendshipManagerExt getInstance() {
        return instance;
    }

    public static class DeleteFriendParam {
        private TIMDelFriendType type;
        private List<String> users = new ArrayList<>();

        public DeleteFriendParam setType(TIMDelFriendType type) {
            this.type = type;
            return this;
        }

        public DeleteFriendParam setUsers(List<String> users) {
            this.users = users;
            return this;
        }
    }

    public static class ModifySnsProfileParam {
        private final String identifier;
        private Map<String, byte[]> customInfo;

        public ModifySnsProfileParam(String identifier) {
            this.identifier = identifier;
        }

        public ModifySnsProfileParam setCustomInfo(Map<String, byte[]> customInfo) {
            this.customInfo = customInfo;
            return this;
        }
    }

    // Makes each user and the logged-in user friends of each other.
    public void addFriend(List<TIMAddFriendRequest> requests, TIMValueCallBack<List<TIMFriendResult>> cb) {
        JsonArray users = new JsonArray();
        for (TIMAddFriendRequest r : requests) users.add(r.identifier);
        JsonObject body = new JsonObject();
        body.add("users", users);
        ImClient.call("addfriend", body, TIMFriendshipManagerExt::results, cb);
        ImClient.syncSoon();
    }

    // Ends the friendship on both sides (the only type the app uses).
    public void delFriend(DeleteFriendParam param, TIMValueCallBack<List<TIMFriendResult>> cb) {
        // Only the user list goes to the server and the type set on param is never read, whereas
        // the SDK's delFriend deletes one-sided or on both sides according to that type.
        JsonArray users = new JsonArray();
        for (String u : param.users) users.add(u);
        JsonObject body = new JsonObject();
        body.add("users", users);
        ImClient.call("delfriend", body, TIMFriendshipManagerExt::results, cb);
        ImClient.syncSoon();
    }

    // Sets the given custom fields on the logged-in user's friendship with param's user.
    public void modifySnsProfile(ModifySnsProfileParam param, TIMCallBack cb) {
        JsonObject custom = new JsonObject();
        for (Map.Entry<String, byte[]> e : param.customInfo.entrySet()) {
            custom.addProperty(e.getKey(), Base64.getEncoder().encodeToString(e.getValue()));
        }
        JsonObject body = new JsonObject();
        body.addProperty("peer", param.identifier);
        body.add("custom", custom);
        ImClient.call("snsprofile", body, a -> null, ImClient.plain(cb));
        ImClient.syncSoon();
    }

    private static List<TIMFriendResult> results(JsonObject answer) {
        List<TIMFriendResult> list = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonArray("results")) {
            JsonObject r = e.getAsJsonObject();
            list.add(new TIMFriendResult(r.get("identifier").getAsString(), r.get("status").getAsString()));
        }
        return list;
    }
}
