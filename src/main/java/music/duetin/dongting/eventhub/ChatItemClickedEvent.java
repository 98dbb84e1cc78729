/*
 * Immutable record of one chat item click, holding the message type, post id, identifier, a
 * header-click flag and an isSelf flag, all set once by the constructor and read only through
 * getters.
 */
package music.duetin.dongting.eventhub;

public class ChatItemClickedEvent {

    private int MsgType;
    private int postId;
    private String identifier;
    private boolean isHeaderClick;
    private boolean isSelf;

    /**
     * Argument order differs from the field order: the two booleans come before identifier.
     */
    public ChatItemClickedEvent(int msgType,int postId,boolean isHeaderClick,boolean isSelf, String identifier ) {
        MsgType = msgType;
        this.postId = postId;
        this.isHeaderClick = isHeaderClick;
        this.isSelf = isSelf;
        this.identifier = identifier;
    }

    public int getMsgType() {
        return MsgType;
    }

    public int getPostId(){return postId;}

    public String getIdentifier() {
        return identifier;
    }

    public boolean isHeaderClick() {
        return isHeaderClick;
    }

    public boolean isSelf() {
        return isSelf;
    }
}
