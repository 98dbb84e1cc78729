/*
 * Empty marker type that names no message id, unlike ReadInviteMessage.
 */
package music.duetin.dongting.eventhub;

public class ReadAllInviteMessage {
    //所有invite消息已读
}
