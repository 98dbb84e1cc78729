// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk.ext.sns;

public enum TIMDelFriendType {
    TIM_FRIEND_DEL_BOTH
}
