/*
 * Wraps a custom IM message whose first element carries a UTF-8 JSON payload, decodes that payload
 * into display fields, and turns it into UI text and click events. The constructor records the
 * conversation peer and parses at once. Music name, nickname and message text arrive Base64
 * encoded, while the image and post id are taken as they are. When the payload has no nickname, it
 * falls back to the peer's cached friend profile. initPeerContent must be called with a Context
 * before getPeerContent returns anything.
 */
package music.duetin.dongting.model.im.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.io.UnsupportedEncodingException;

import music.duetin.R;
import music.duetin.dongting.eventhub.ChatItemClickedEvent;
import music.duetin.dongting.model.im.info.FriendshipInfo;
import music.duetin.dongting.model.im.profile.FriendProfile;
import music.duetin.dongting.utils.Debug;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义消息
 */
public class CustomMessage extends Message {

    private String peer;
    private int customType;
    private String messageStr, musicName, musicImg, nickName, postId, peerContent;

    public CustomMessage(TIMMessage message) {
        this.message = message;
        this.peer = message.getConversation().getPeer();
        // Expects element 0 to be a custom element; the cast throws for any other element type.
        TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
        parseJson(customElem.getData());
    }

    private void parseJson(byte[] data) {
        try {
            // Null or empty data skips parsing, which leaves the text fields null and customType
            // 0, but the nickname fallback below still runs.
            if (data != null && data.length > 0) {
                String jsonStr = new String(data, "UTF-8");
                Debug.log("json:" + jsonStr);
                Gson gson = new Gson();

                CustomMsg customMsg = gson.fromJson(jsonStr, CustomMsg.class);
                if (customMsg != null) {
                    // Empty fields are skipped and stay null; postId and type are copied
                    // unconditionally.
                    if (!TextUtils.isEmpty(customMsg.getMusic_img()))
                        musicImg = customMsg.getMusic_img();
                    if (!TextUtils.isEmpty(customMsg.getMusic_name())) {
                        // Decodes Base64 without line wrapping, then reads the bytes as UTF-8.
                        musicName = new String(Base64.decode(customMsg.getMusic_name(), Base64.NO_WRAP), "UTF-8");
                    }
                    if (!TextUtils.isEmpty(customMsg.getNickname()))
                        nickName = new String(Base64.decode(customMsg.getNickname(), Base64.NO_WRAP), "UTF-8");
                    postId = customMsg.getPost_id();
                    customType = customMsg.getType();
                    if (!TextUtils.isEmpty(customMsg.getMessage()))
                        messageStr = new String(Base64.decode(customMsg.getMessage(), Base64.NO_WRAP), "UTF-8");

                }
            }

            // Looks up the nickname in the friend cache, keyed by the conversation peer; it stays
            // null if the peer is not a cached friend.
            if (TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(peer)) {
                FriendProfile profile = FriendshipInfo.getInstance().getProfile(peer);
                if (profile != null) nickName = profile.getNickName();
            }
        } catch (JsonSyntaxException e) {
            Crashlytics.logException(e);
        } catch (UnsupportedEncodingException e) {
            Crashlytics.logException(e);
        } catch (IllegalArgumentException e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void save() {

    }

    @Override
    public String getSummary() {
        return "[New Message]";
    }

    public void onCustomMessageClicked(Context context) {
        // The post id string is parsed to an int, and the event carries whether this message was
        // sent by the current user.
        EventBus.getDefault().post(new ChatItemClickedEvent(0, Integer.parseInt(postId), false, isSelf(), null));
    }

    public void initPeerContent(Context context) {
        // For the user's own messages, types 1 and 2 format a string resource with the nickname,
        // and type 3 shows the decoded text. For others only type 3 sets content; e.g. an incoming
        // type 1 leaves peerContent null.
        if (isSelf()) {
            if (getCustomType() == 1) {
                peerContent = String.format(context.getString(R.string.iw), nickName);
            } else if (getCustomType() == 2) {
                peerContent = String.format(context.getString(R.string.iv), nickName);
            } else if (getCustomType() == 3) {
                peerContent = messageStr;
            }
        } else {
            if (getCustomType() == 3) {
                peerContent = messageStr;
            }
        }
    }

    @Override
    public String getContent() {
        // Returns the decoded message text, or null when the payload had none.
        return messageStr;
    }

    public int getCustomType() {
        return customType;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicImg() {
        return musicImg;
    }

    public String getPostId() {
        return postId;
    }

    public String getPeerContent() {
        return peerContent;
    }


    /**
     * Gson target for the JSON payload. With no annotations, Gson maps keys by field name, so
     * these names must match the JSON keys exactly.
     */
    private static class CustomMsg {
        private String music_img;// 音乐图片
        private String post_id; // postId
        private String nickname; // 昵称
        private String message; // 自定义消息
        private int type; // 自定义消息类型
        private String music_name;// 音乐名字

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        String getMusic_img() {
            return music_img;
        }

        public void setMusic_img(String music_img) {
            this.music_img = music_img;
        }

        String getPost_id() {
            return post_id;
        }

        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }

        String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        String getMusic_name() {
            return music_name;
        }

        public void setMusic_name(String music_name) {
            this.music_name = music_name;
        }
    }
}
