/*
 * Combines the addFriend action with its success and failure callbacks, neither of which carries
 * data.
 */
package music.duetin.dongting.features;

public interface IAddFriendFeature extends IBaseFeature{

    void onAddFriendSuccess();

    void onAddFriendFailed();

    void addFriend();
}
