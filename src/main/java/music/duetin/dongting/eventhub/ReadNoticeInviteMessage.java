/*
 * Like ReadInviteMessage, but its final id is a long rather than an int.
 */
package music.duetin.dongting.eventhub;

public class ReadNoticeInviteMessage {

    public final long id;

    public ReadNoticeInviteMessage(long id) {
        this.id = id;
    }
}
