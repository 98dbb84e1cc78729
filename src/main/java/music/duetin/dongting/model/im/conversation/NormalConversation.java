/*
 * Conversation row backed by an SDK TIMConversation. The peer, type and unread count come from
 * that conversation, and the name and avatar come from the friend list, or from stored prefs for
 * the official account. The time and summary come from the last Message set through
 * setLastMessage, and the intimacy observables are refreshed at construction and on every
 * setLastMessage.
 */
package music.duetin.dongting.model.im.conversation;

import android.databinding.ObservableBoolean;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import music.duetin.dongting.model.im.IMIntimacyUtils;
import music.duetin.dongting.model.im.info.FriendshipInfo;
import music.duetin.dongting.model.im.message.Message;
import music.duetin.dongting.model.im.profile.FriendProfile;
import music.duetin.dongting.utils.SharedPrefsUtils;

/**
 * 好友或群聊的会话
 */
public class NormalConversation extends Conversation {

    private final TIMConversation conversation;
    private Message lastMessage;

    public NormalConversation(TIMConversation conversation, ConversationClickListener listener, ObservableBoolean showHit) {
        super(conversation.getPeer(), conversation.getType(), listener, showHit);
        this.conversation = conversation;
        // Fills the badge at once, so a row with no last message yet still shows its intimacy.
        updateIntimacy();
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
        updateIntimacy();
    }

    /**
     * The badge shows the intimacy up to 100, like the chat screen.
     */
    private void updateIntimacy() {
        int intimacy = IMIntimacyUtils.getIntimacy(identify);
        intimacyInt.set(intimacy);
        // For example, 250 gives intimacyInt 250, so the avatar is not blurred, and the text
        // "100", while 40 gives 40 and "40".
        intimacyString.set(String.valueOf(Math.min(intimacy, 100)));
    }

    @Override
    public long getUnreadNum() {
        // Read live from the SDK on each call rather than cached.
        return new TIMConversationExt(conversation).getUnreadMessageNum();
    }

    /**
     * The official account uses the name from the dictionary; a friend the remark, nick name or
     * identifier; anyone else the identifier.
     */
    @Override
    public String getName() {
        if (isRootUser()) return SharedPrefsUtils.getString(SharedPrefsUtils.ATV_ROBOT_NICK);
        FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
        return profile == null ? identify : profile.getName();
    }

    @Override
    public String getAvatarUrl() {
        if (isRootUser()) return SharedPrefsUtils.getString(SharedPrefsUtils.ATV_ROBOT_FACE);
        FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
        return profile == null ? null : profile.getAvatarUrl();
    }

    @Override
    public long getLastMessageTime() {
        // The SDK timestamp in seconds. The value 0 for a row without a message places that row
        // after the rows with messages in compareTo.
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }

    @Override
    public String getLastMessageSummary() {
        return lastMessage == null ? "" : lastMessage.getSummary();
    }
}
