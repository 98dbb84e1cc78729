/*
 * Carries one final musicId, read directly as a public field.
 */
package music.duetin.dongting.eventhub;

public class FriendRequestOverEvent{
    public final int musicId;

    public FriendRequestOverEvent(int musicId) {
        this.musicId = musicId;
    }
}
