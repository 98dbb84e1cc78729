/*
 * Carries one final int id, read directly as a public field.
 */
package music.duetin.dongting.eventhub;

public class ReadInviteMessage {

    public final int id;

    public ReadInviteMessage(int id) {
        this.id = id;
    }
}
