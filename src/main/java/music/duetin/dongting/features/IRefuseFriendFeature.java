/*
 * Declares the refuse-friend action, its confirm click and its success callback.
 */
package music.duetin.dongting.features;

public interface IRefuseFriendFeature extends IBaseFeature {

    void refuseFriend();

    void onRefuseSuccess();

    void onConfirmRefuseClicked();

}
