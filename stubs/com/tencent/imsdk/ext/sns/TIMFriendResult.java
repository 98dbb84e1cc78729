// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk.ext.sns;

public class TIMFriendResult {
    private final String identifier;
    // "0" on success, otherwise the server's code for this user.
    private final String status;

    TIMFriendResult(String identifier, String status) {
        this.identifier = identifier;
        this.status = status;
    }

    public String getIdentifer() {
        return identifier;
    }

    public String getStatus() {
        return status;
    }
}
