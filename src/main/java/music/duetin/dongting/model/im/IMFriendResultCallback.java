/*
 * Receives the outcome of an add-friend request, with the new friend's identifier on success.
 */
package music.duetin.dongting.model.im;

public interface IMFriendResultCallback {
    void addFriendSuccess(String identifier);
    void addFriendFailed();
}
