package music.duetin.dongting.model.im.conversation;

public interface ConversationClickListener {

    /**
     * The user chose delete in a conversation's popup.
     */
    void onConfirmDelete(String identify);
}
