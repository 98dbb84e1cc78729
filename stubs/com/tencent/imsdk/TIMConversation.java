// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk;

public class TIMConversation {
    final TIMConversationType type;
    final String peer;
    long unread;
    TIMMessage last;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        ImClient.send(this, msg, cb);
    }
}
