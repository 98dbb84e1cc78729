/*
 * Common view of a user for lists: id, avatar URL or fallback resource, name, description and
 * click handling.
 */
package music.duetin.dongting.model.im.profile;

import android.content.Context;

/**
 * 用户基础信息
 */
interface ProfileSummary {
    String getIdentify();

    String getAvatarUrl();

    int getAvatarRes();

    String getName();

    String getDescription();

    void onClick(Context context);
}
