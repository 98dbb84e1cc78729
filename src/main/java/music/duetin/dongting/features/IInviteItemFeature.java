/*
 * Invite item contract: image, photo, nickname and user id getters, profile and invite actions, an
 * observable animation trigger, and callbacks for invite success and animation end.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;

import music.duetin.dongting.transport.InviteData;

public interface IInviteItemFeature extends IBaseFeature{
    void navToProfile();

    ObservableBoolean getStartAnimation();

    String getImage();

    String getPhoto();

    String getNickName();

    int getUserId();

    void inviteDueter();

    void onInviteSuccess(InviteData data);

    void onAnimationEnd();
}
