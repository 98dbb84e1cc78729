// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.ImClient;
import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

public class TIMFriendshipProxy {
    private static final TIMFriendshipProxy instance = new TIMFriendshipProxy();

    public static TIMFriendshipProxy getInstance() {
        return instance;
    }

    // The friends as last fetched from the server (kept up to date while logged in).
    public List<TIMUserProfile> getFriends() {
        return ImClient.friends();
    }
}
