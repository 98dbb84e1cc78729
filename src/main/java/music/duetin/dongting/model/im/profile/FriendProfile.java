/*
 * Wraps an IM SDK user profile so friend lists can show it through ProfileSummary. Each getter
 * reads from the wrapped profile, except for a local selection flag. Display name, group name and
 * the two custom tags fall back to fixed values when the profile has nothing usable.
 */
package music.duetin.dongting.model.im.profile;

import android.content.Context;

import com.tencent.imsdk.TIMUserProfile;

import music.duetin.R;
import music.duetin.dongting.model.im.info.CustomTages;

/**
 * 好友信息，参考{@link TIMUserProfile}
 */
public class FriendProfile implements ProfileSummary {


    /**
     * Set once in the constructor; nothing is cached, so each getter asks this profile again.
     */
    private final TIMUserProfile profile;
    /**
     * UI selection state held only in this wrapper; false until setIsSelected is called.
     */
    private boolean isSelected;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }
    @Override
    public String getIdentify() {
        return profile.getIdentifier();
    }

    @Override
    public String getAvatarUrl() {
        return profile.getFaceUrl();
    }

    @Override
    public int getAvatarRes() {
        // Same fallback drawable for every friend, whatever the profile holds.
        return R.drawable.ic_header;
    }

    public String getRemark() {
        return profile.getRemark();
    }

    public String getGroupName() {
        // A friend in no group gets a fixed placeholder name instead of an index error.
        if (profile.getFriendGroups().size() == 0 )
            return "friend info default group name";
        return profile.getFriendGroups().get(0);//只取第一个分组名
    }

    public String getNickName(){
        return profile.getNickName();
    }

    public String getTagSnsCustomIntimacy(){
        if("".equals(profile.getCustomInfo().get(CustomTages.TAG_SNS_CUSTOM_INTIMACY)) ||
                null == profile.getCustomInfo().get(CustomTages.TAG_SNS_CUSTOM_INTIMACY)){
            // An absent intimacy entry reads as "0".
            return "0";
        }else {
            return new String(profile.getCustomInfo().get(CustomTages.TAG_SNS_CUSTOM_INTIMACY));
        }
    }

    public String getTagSnsCustomWhostart(){
        // Unlike the intimacy tag, an absent entry here yields an empty string.
        if("".equals(profile.getCustomInfo().get(CustomTages.TAG_SNS_CUSTOM_WHOSTART)) ||
                null == profile.getCustomInfo().get(CustomTages.TAG_SNS_CUSTOM_WHOSTART))
            return "";
        else
            return new String(profile.getCustomInfo().get(CustomTages.TAG_SNS_CUSTOM_WHOSTART));
    }

    @Override
    public String getName() {
        // Takes the first non-empty of remark, nickname and identifier; an empty remark with
        // nickname "sam" gives "sam".
        if (!profile.getRemark().equals("")) return profile.getRemark();
        if (!profile.getNickName().equals("")) return profile.getNickName();
        return profile.getIdentifier();
    }

    @Override
    public String getDescription() {
        // Always null, so callers must cope with having no description.
        return null;
    }

    @Override
    public void onClick(Context context) {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
