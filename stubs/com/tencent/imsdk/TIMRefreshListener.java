// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    // After login, once conversations and friends are loaded.
    void onRefresh();

    // When the set of conversations changed on the server.
    void onRefreshConversation(List<TIMConversation> conversations);
}
