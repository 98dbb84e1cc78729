/*
 * Declares argument-free success and failure callbacks named for adding a friend.
 */
package music.duetin.dongting.features;

public interface IUnBlockFriendFeature extends IBaseFeature {

    public void onAddFriendSuccess();

    public void onAddFriendFailed();

}
