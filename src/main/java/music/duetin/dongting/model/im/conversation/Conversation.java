/*
 * Base view model for one data-bound row of the conversation list: subclasses supply the unread
 * count, name, time, summary and avatar, while this class holds the peer identity, the intimacy
 * observables and the delete popup. A long press inflates the popup with this object as its
 * viewModel, and the popup's delete calls delete, which hands identify to the
 * ConversationClickListener. Rows are equal by identify and type, and they sort newest first by
 * getLastMessageTime.
 */
package music.duetin.dongting.model.im.conversation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.imsdk.TIMConversationType;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.activities.ChatActivity;

/**
 * 会话数据: one row of the conversation list (v2_msg_conversation_item, variable 23).
 */
public abstract class Conversation implements Comparable<Conversation> {

    /**
     * The official account; ChatActivity opens RootUserTalkFragment for it.
     */
    public static final String ROOT_USER = "duetin";

    /**
     * The avatar is blurred below 100.
     */
    public final ObservableInt intimacyInt = new ObservableInt(0);
    /**
     * Text form of the intimacy for the badge, filled by subclasses. NormalConversation caps it at
     * 100, while intimacyInt keeps the full value.
     */
    public final ObservableField<String> intimacyString = new ObservableField<>("");
    /**
     * Shared by all rows of the list: whether the hint is shown on the flagged row.
     */
    public final ObservableBoolean showHit;

    /**
     * Peer id from the SDK. Together with type it is the row's identity in equals and hashCode, so
     * neither may be null.
     */
    protected final String identify;
    protected final TIMConversationType type;
    /**
     * May be null, in which case delete only closes the popup.
     */
    private final ConversationClickListener listener;
    private boolean haveRootUser;
    /**
     * The popup last shown for this row, kept so that a new long press or a delete can dismiss it.
     */
    private PopupWindow popupWindow;

    protected Conversation(String identify, TIMConversationType type, ConversationClickListener listener,
                           ObservableBoolean showHit) {
        this.identify = identify;
        this.type = type;
        this.listener = listener;
        this.showHit = showHit;
    }

    public abstract long getUnreadNum();

    public abstract String getName();

    /**
     * Seconds; 0 when there is no message.
     */
    public abstract long getLastMessageTime();

    public abstract String getLastMessageSummary();

    public abstract String getAvatarUrl();

    public String getIdentify() {
        return identify;
    }

    public boolean isRootUser() {
        return ROOT_USER.equals(identify);
    }

    public boolean getHaveRootUser() {
        return haveRootUser;
    }

    public void setHaveRootUser(boolean haveRootUser) {
        this.haveRootUser = haveRootUser;
    }

    /**
     * 跳转到聊天界面
     */
    public void navToDetail(Context context) {
        if (isRootUser()) {
            ChatActivity.startRootUser(context);
        } else {
            ChatActivity.startFriendTalk(context, identify, getName(), getAvatarUrl());
        }
    }

    /**
     * Shows the delete popup next to the row. Always returns true.
     */
    public boolean onLongClicked(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                R.layout.popup_conversation_delete, null, false);
        binding.setVariable(BR.viewModel, this);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A background is needed for a touch outside to close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        // Anchored below the row, shifted up by half its height and aligned to its end; for a 120
        // px row the y offset is -60.
        popupWindow.showAsDropDown(view, 0, -view.getHeight() / 2, Gravity.END);
        return true;
    }

    /**
     * The popup's delete: the listener asks for confirmation.
     */
    public void delete() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (listener != null) listener.onConfirmDelete(identify);
    }

    public void closeTipsView(View view) {
        // showHit is one object shared by every row, so this hides the hint for the whole list,
        // not just this row.
        showHit.set(false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Conversation)) return false;
        Conversation that = (Conversation) o;
        // Only identify and type count here, so a row rebuilt for the same conversation equals the
        // old one whatever its last message is.
        return identify.equals(that.identify) && type == that.type;
    }

    @Override
    public int hashCode() {
        return 31 * identify.hashCode() + type.hashCode();
    }

    /**
     * Newest last message first.
     */
    @Override
    public int compareTo(Conversation another) {
        // The arguments are swapped to get descending order. A row at 200 s compared with one at
        // 100 s gives Long.compare(100, 200) = -1, so the 200 s row comes first, and rows with
        // time 0 come after any row with a positive time.
        return Long.compare(another.getLastMessageTime(), getLastMessageTime());
    }
}
