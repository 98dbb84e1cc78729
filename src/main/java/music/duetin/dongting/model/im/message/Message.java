/*
 * Base class for chat messages: wraps an SDK message and exposes view-binding helpers for the
 * sender avatar, time headers, send status, revoke text and a report popup. Subclasses supply
 * save, getSummary and getContent and set the package-visible message field. Clicks go two ways:
 * onMessageClick goes to an optional ChatCallback, while avatar clicks and reports are posted to
 * the EventBus. reportMessage and report share the popupWindow field, so report expects the popup
 * to have been created first.
 */
package music.duetin.dongting.model.im.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageExt;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.eventhub.ChatItemClickedEvent;
import music.duetin.dongting.eventhub.ReportEvent;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.im.callback.ChatCallback;
import music.duetin.dongting.model.im.info.FriendshipInfo;
import music.duetin.dongting.model.im.profile.FriendProfile;
import music.duetin.dongting.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class Message {
    private ChatCallback callback;
    /**
     * Observable int for data binding, starting at 0; nothing in this class changes it.
     */
    public ObservableInt tag_sns_custom_intimacy = new ObservableInt(0);
    private boolean showTips = false;
    protected final String TAG = "Message";
    /**
     * Package-private so subclasses in this package can set it. Most methods here dereference it
     * without a null check.
     */
    TIMMessage message;
    private String desc;
    private boolean hasTime;
    private PopupWindow popupWindow;
    protected int friendship;

    public boolean getShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public TIMMessage getMessage() {
        return message;
    }

    abstract public void save();

    abstract public String getSummary();

    public int getFriendship() {
        return friendship;
    }

    public String getSenderFaceUrl() {

        if (message == null)
            return null;
        else if (message.getSenderProfile() == null)
            return null;
        else {
            // The avatar comes from the friend cache by sender id, not from the SDK profile. A
            // sender missing from the cache gets a fixed fallback URL string.
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(message.getSenderProfile().getIdentifier());
            return profile == null ? "http://127.0.0.1" : profile.getAvatarUrl();
        }
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public void onUserIconClicked(Context context) {
        if (message == null) return;
        if (message.getSenderProfile() == null) return;
        // Posts with post id 0 and the third argument true, while CustomMessage's content click
        // passes the real post id and false.
        EventBus.getDefault().post(new ChatItemClickedEvent(0, 0, true, false, message.getSenderProfile().getIdentifier()));
    }

    public void setCallback(ChatCallback callback) {
        this.callback = callback;
    }

    public abstract String getContent();

    public void onMessageClick() {
        if (callback != null) callback.messgeClick(this);
    }

    String getRevokeSummary() {
        // Only revoked messages get this summary, built from the sender id (empty when null);
        // every other status returns null.
        if (message.status() == TIMMessageStatus.HasRevoked) {
            return getSender() + "撤回了一条消息";
        }
        return null;
    }

    public void remove() {
        new TIMMessageExt(message).remove();
    }

    public boolean getHasTime() {
        return hasTime;
    }

    public String getTimeStamp() {
        return TimeUtils.getChatTimeStr(message.timestamp());
    }

    /**
     * Shows a time header for the first message, or when this message's timestamp is more than 5 *
     * 60 = 300 after the previous one. E.g. previous 1000 and this 1300 gives false; 1000 and 1301
     * gives true.
     */
    public void setHasTime(TIMMessage lastMessage) {
        if (lastMessage == null) {
            this.hasTime = true;
        } else {
            this.hasTime = message.timestamp() - lastMessage.timestamp() > 5 * 60;
        }
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    public TIMMessageStatus getMessageStatus() {
        return message.status();
    }

    private String getSender() {
        return message.getSender() == null ? "" : message.getSender();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean reportMessage(View view, Context context) {
        // Works as a toggle: a showing popup is dismissed and cleared, otherwise a new one is
        // built and shown. The method always returns true.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_popupwindow_report, null, false);
            binding.getRoot().setFocusable(true); // 这个很重要
            binding.getRoot().setFocusableInTouchMode(true);
            // Binds this message as the popup layout's viewModel.
            binding.setVariable(BR.viewModel, this);

            popupWindow = new PopupWindow(
                    binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Background和FocusTouchable必须要有，否则点击空白处不会dismiss
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setFocusable(true);

            // Measures with UNSPECIFIED specs before showing so the natural size is known; only
            // the height is used, for positioning.
            binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));

            int popupWidth = binding.getRoot().getMeasuredWidth();
            int popupHeight = binding.getRoot().getMeasuredHeight();

            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Places the popup at the anchor's screen position, shifted left by
            // DisplayUtils.getSize(20) and down by half the popup height. E.g. an anchor at (300,
            // 800) with a popup 100 high shows at x = 300 - getSize(20), y = 850.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - DisplayUtils.getSize(20), location[1] + popupHeight / 2);
        }

        return true;
    }

    public void report(String report) {
        // Dismisses the popup before posting the report with the current showTips flag.
        // popupWindow is not cleared, so the next reportMessage finds it not showing and builds a
        // new one.
        popupWindow.dismiss();
        EventBus.getDefault().post(new ReportEvent(report, getShowTips()));
    }
}
