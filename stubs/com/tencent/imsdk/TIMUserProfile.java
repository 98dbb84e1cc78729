// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMUserProfile {
    String identifier;
    String nickName = "";
    String faceUrl = "";
    String remark = "";
    final List<String> friendGroups = new ArrayList<>();
    final Map<String, byte[]> customInfo = new HashMap<>();
    // The server's JSON of this profile, to tell whether a friend's profile changed.
    String raw = "";

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getFriendGroups() {
        return friendGroups;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
