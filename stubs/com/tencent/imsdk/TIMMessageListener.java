// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    // Messages from other users, oldest first.
    void onNewMessages(List<TIMMessage> msgs);
}
