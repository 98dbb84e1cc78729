// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.ImClient;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMConversationExt {
    // Drafts stay on this device, per user and peer.
    private static final Map<String, TIMMessageDraft> drafts = new HashMap<>();
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    // Up to count messages older than last (the newest when last is null), newest first.
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        ImClient.history(conversation.getPeer(), count, last, cb);
    }

    public TIMMessage getLastMsg() {
        return ImClient.lastMessage(conversation.getPeer());
    }

    public long getUnreadMessageNum() {
        return ImClient.unread(conversation.getPeer());
    }

    // Marks every message of the conversation read.
    public void setReadMessage() {
        ImClient.setRead(conversation.getPeer());
    }

    // A null draft removes it.
    public void setDraft(TIMMessageDraft draft) {
        String key = ImClient.user() + "/" + conversation.getPeer();
        if (draft == null) drafts.remove(key);
        else drafts.put(key, draft);
    }

    public TIMMessageDraft getDraft() {
        return drafts.get(ImClient.user() + "/" + conversation.getPeer());
    }
}
