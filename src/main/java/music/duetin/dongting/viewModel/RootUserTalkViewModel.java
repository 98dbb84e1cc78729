/*
 * Shows the messages of one C2C conversation, driven by ChatPresenter through the ChatCallback
 * methods. The presenter is set up in the constructor, started in onCreate, has readMessages
 * called on pause and is stopped in onDestroy. Each TIMMessage goes through toItem, which keeps
 * only text messages. Single messages are appended at the bottom, and history batches are inserted
 * at the top of the MergeList behind the adapter. bottomPosition holds the index of the last item
 * after an append or the first history page.
 */
package music.duetin.dongting.viewModel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.activities.HelpActivity;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.im.callback.ChatCallback;
import music.duetin.dongting.model.im.message.Message;
import music.duetin.dongting.model.im.message.MessageFactory;
import music.duetin.dongting.model.im.message.TextMessage;
import music.duetin.dongting.model.im.presenter.ChatPresenter;
import music.duetin.dongting.ui.view.MarginDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.MergeBindingRecyclerAdapter;
import music.duetin.dongting.ui.view.bindingcollectionadapter.MergeList;

/**
 * The read-only conversation with the app's own account ("duetin"): its notices are listed, and
 * the user cannot answer, so the sending callbacks do nothing.
 */
public class RootUserTalkViewModel extends BaseViewModel implements ChatCallback {

    /**
     * Set to the adapter's last index after a single message and after the first history batch.
     */
    public final ObservableInt bottomPosition = new ObservableInt();
    public final MarginDecoration decoration;
    public final MergeBindingRecyclerAdapter adapter;
    private final MergeList messageList;
    private final ChatPresenter chatPresenter;

    public RootUserTalkViewModel(Fragment fragment, String identify) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        chatPresenter = new ChatPresenter(this, identify, TIMConversationType.C2C);
        // The conversation is set up here, before onCreate calls start.
        chatPresenter.initConversation();
        // Only TextMessage is mapped to a row layout, matching what toItem lets through.
        messageList = new MergeList()
                .map(TextMessage.class, new MergeList.MergeMapItem(R.layout.v2_root_chat_item, BR.viewModel));
        decoration = new MarginDecoration(DisplayUtils.getSize(24));
        adapter = new MergeBindingRecyclerAdapter(messageList);
    }

    public void goback() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void goHelp(Context context) {
        HelpActivity.startHelpActivity(context);
    }

    private Message toItem(TIMMessage message) {
        // toItem returns null for any message that is not text, and both showMessage methods skip
        // such messages.
        Message item = MessageFactory.getMessage(message);
        if (item instanceof TextMessage) {
            ((TextMessage) item).initDetailMessage(getActivity());
            item.setCallback(this);
            return item;
        }
        return null;
    }

    @Override
    public void showMessage(TIMMessage message) {
        if (message != null) {
            Message item = toItem(message);
            if (item == null) {
                return;
            }
            // Each item is given the message shown just above it, or null when the list is empty.
            item.setHasTime(messageList.size() == 0 ? null : ((Message) messageList.get(messageList.size() - 1)).getMessage());
            messageList.insertItem(item);
        }
        // Runs even for a null message, so a null call just refreshes and re-targets the bottom.
        adapter.notifyDataSetChanged();
        bottomPosition.set(adapter.getItemCount() - 1);
    }

    @Override
    public void showMessage(List<TIMMessage> messages) {
        // True only if nothing was shown before this batch.
        boolean firstPage = messageList.size() == 0;
        int count = 0;
        // Each kept message is inserted at index 0, so the batch ends up reversed: [m0, m1, m2]
        // becomes m2, m1, m0 above any older rows.
        for (int i = 0; i < messages.size(); i++) {
            // Deleted messages are skipped and not counted.
            if (messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            Message item = toItem(messages.get(i));
            if (item == null) {
                continue;
            }
            // The neighbour passed is the next array element, which ends up just above this item;
            // the last element gets null.
            item.setHasTime(i == messages.size() - 1 ? null : messages.get(i + 1));
            messageList.insertItem(0, item);
            count++;
        }
        // Only the first batch moves the bottom target; older history loaded later leaves it
        // unchanged.
        if (firstPage) {
            bottomPosition.set(adapter.getItemCount() - 1);
        }
        // count holds only the inserted items, so the inserted range matches the rows added at the
        // top.
        adapter.notifyItemRangeInserted(0, count);
    }

    @Override
    public void clearAllMessage() {
        messageList.removeAll();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        // A sent message is shown through the same single-message path.
        showMessage(message);
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        // A failed send only redraws the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendImage() {
    }

    @Override
    public void sendPhoto() {
    }

    @Override
    public void sendText() {
    }

    @Override
    public void sendFile() {
    }

    @Override
    public void startSendVoice() {
    }

    @Override
    public void endSendVoice() {
    }

    @Override
    public void sendVideo(String fileName) {
    }

    @Override
    public void cancelSendVoice() {
    }

    @Override
    public void sending() {
    }

    /**
     * Drafts, toasts and message clicks are ignored too.
     */
    @Override
    public void showDraft(TIMMessageDraft draft) {
    }

    @Override
    public void videoAction() {
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void messgeClick(Message message) {
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_root_talk;
    }

    @Override
    public void onCreate() {
        // Starts the presenter after the constructor has set up the conversation.
        chatPresenter.start();
    }

    @Override
    public void onPause() {
        // Calls readMessages on the presenter each time the screen is paused.
        chatPresenter.readMessages();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Stops the presenter when the screen is destroyed.
        chatPresenter.stop();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void registerBus() {
    }

    @Override
    public void unRegisterBus() {
    }
}
