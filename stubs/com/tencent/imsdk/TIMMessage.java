// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    // Server id of a sent message, 0 before that; ids grow with time.
    long seq;
    // Seconds.
    long time = System.currentTimeMillis() / 1000;
    String sender;
    TIMUserProfile senderProfile;
    TIMConversation conversation;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    boolean self = true;
    final List<TIMElem> elems = new ArrayList<>();

    public void addElement(TIMElem elem) {
        elems.add(elem);
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMUserProfile getSenderProfile() {
        return senderProfile;
    }

    public long timestamp() {
        return time;
    }

    public String getSender() {
        return sender;
    }
}
