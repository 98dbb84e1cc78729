// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted, HasRevoked
}
