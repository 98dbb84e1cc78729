/*
 * Runs a one-to-one chat screen for one IM conversation identifier. A ChatPresenter loads and
 * sends messages and calls back into showMessage, which converts each TIMMessage into a Message
 * item in a MergeList shown through a binding adapter. Observable fields expose the input text,
 * the scroll target, the intimacy capped at 100 and the hint visibility to the layout. sendText
 * may screen the text against two word lists loaded in onCreate, and for a peer who is not yet a
 * friend it first adds the friend, then resends from onAddFriendSuccess. onCreate must run before
 * sending or reporting, because it sets dueter and the presenters.
 */
package music.duetin.dongting.viewModel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;
import java.util.Objects;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.activities.ProfileActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.ChatItemClickedEvent;
import music.duetin.dongting.eventhub.ReportEvent;
import music.duetin.dongting.features.BlockeUserFeature;
import music.duetin.dongting.features.IUnBlockFriendFeature;
import music.duetin.dongting.features.ReportUserFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.im.IMFriendResultCallback;
import music.duetin.dongting.model.im.IMIntimacyUtils;
import music.duetin.dongting.model.im.IMLoginManager;
import music.duetin.dongting.model.im.callback.ChatCallback;
import music.duetin.dongting.model.im.info.CustomTages;
import music.duetin.dongting.model.im.info.FriendshipInfo;
import music.duetin.dongting.model.im.message.Message;
import music.duetin.dongting.model.im.message.MessageFactory;
import music.duetin.dongting.model.im.message.TextMessage;
import music.duetin.dongting.model.im.presenter.ChatPresenter;
import music.duetin.dongting.model.im.profile.FriendProfile;
import music.duetin.dongting.presenters.BlackUserPresenter;
import music.duetin.dongting.presenters.DeleteFriendPresenter;
import music.duetin.dongting.presenters.ReportUserPresenter;
import music.duetin.dongting.presenters.UnBlockFriendPresenter;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.ui.dialog.HeartTipsDialog;
import music.duetin.dongting.ui.dialog.SpinLoadingDialog;
import music.duetin.dongting.ui.dialog.WhiteMessageDetermineDialog;
import music.duetin.dongting.ui.dialog.WhiteMessageDialog;
import music.duetin.dongting.ui.view.ChatRecyclerView;
import music.duetin.dongting.ui.view.MarginDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.MergeBindingRecyclerAdapter;
import music.duetin.dongting.ui.view.bindingcollectionadapter.MergeList;
import music.duetin.dongting.utils.AhoCorasick.ContacACUtils;
import music.duetin.dongting.utils.AhoCorasick.DirtywordsACUtils;
import music.duetin.dongting.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatViewModel extends BaseViewModel implements ChatCallback, ReportUserFeature, BlockeUserFeature, IUnBlockFriendFeature, ChatRecyclerView.OnScrollTopListener {

    private static String TAG = ChatViewModel.class.getSimpleName();

    /**
     * Starts at 0 and is replaced by the active dueter's gender only when the dictionary data
     * exists. Together with intimacy it decides whether outgoing text is screened (0) or incoming
     * text is flagged (1).
     */
    private int sex = 0;
    private DictionaryData data;
    private ReportUserPresenter reportUserPresenter;
    /**
     * Type of the most recent report, kept so that reportUserSuccess can choose whether to confirm
     * it; -1 until the first report.
     */
    private int reportType = -1;
    private BlackUserPresenter blackUserPresenter;
    /**
     * Adapter position the list scrolls to; it is set to the last index after a new message or the
     * first history load.
     */
    public final ObservableInt bottomPosition = new ObservableInt();
    public final ObservableField<String> inputStr = new ObservableField<>();
    /**
     * Intimacy clamped to 0..100 for display. The same object is handed to every message as
     * tag_sns_custom_intimacy, so one set() updates all of them.
     */
    public ObservableInt mident = new ObservableInt();
    public ObservableInt chatHitShow = new ObservableInt(View.GONE);
    private DeleteFriendPresenter deleteFriendPresenter;
    private PopupWindow popupWindow;
    private Dueter dueter;
    /**
     * False only when opened with the IS_LIKE tag; it picks whether sending adds the friend first
     * or sends directly.
     */
    private boolean isFriend = true;
    private final String identifier;
    private String tag;
    private final ChatPresenter chatPresenter;
    private SpinLoadingDialog dialog;
    /**
     * Set only for the IS_LIKE case with a positive id, otherwise 0; it is passed to
     * UnBlockFriendPresenter.addFriend.
     */
    private int userId;

    private UnBlockFriendPresenter unBlockFriendPresenter;
    /**
     * Newer messages are appended at the end and history pages are prepended at index 0.
     */
    private final MergeList messageList;
    public MarginDecoration decoration;
    public final MergeBindingRecyclerAdapter adapter;

    /**
     * For a non-friend, the conversation is not opened and no intimacy is submitted here;
     * onAddFriendSuccess does both later. TextMessage items are mapped to the v2_chat_item layout,
     * bound under the viewModel variable.
     */
    public ChatViewModel(Fragment fragment, String identifier, TIMConversationType type, String tag, int userId) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        this.identifier = identifier;
        this.tag = tag;
        chatPresenter = new ChatPresenter(this, identifier, type);
        // isEmpty guards a null tag before equals is called on it.
        if (!TextUtils.isEmpty(this.tag) && tag.equals(ProfileViewModel.IS_LIKE)) {
            isFriend = false;
            if (userId > 0) {
                this.userId = userId;
            }
        } else {
            chatPresenter.initConversation();
            IMIntimacyUtils.submitIntinacy(identifier);
        }
        messageList = new MergeList()
                .map(TextMessage.class, new MergeList.MergeMapItem(R.layout.v2_chat_item, BR.viewModel));
        decoration = new MarginDecoration(DisplayUtils.getSize(24));
        adapter = new MergeBindingRecyclerAdapter(messageList);
    }


    @Override
    public int layoutId() {
        return R.layout.activity_v2_chat;
    }

    @Override
    public void onRetry() {

    }


    @Override
    public void cancelSendVoice() {
    }

    @Override
    public void endSendVoice() {
    }

    @Override
    public void sending() {

    }

    /**
     * Non-friends are started later, in onAddFriendSuccess, once the add succeeds.
     */
    public void onEnterAnimationEnd() {
        if (isFriend) {
            chatPresenter.start();
        }
    }

    @Override
    public void startSendVoice() {
    }

    @Override
    public void sendText() {
        // Null, empty and whitespace-only input are all ignored.
        if (TextUtils.isEmpty(inputStr.get())) {
            return;
        }
        if (TextUtils.isEmpty(inputStr.get().trim())) {
            return;
        }
        // The intimacy string is parsed back to an int; a non-numeric string would make parseInt
        // throw NumberFormatException.
        int intimacy = Integer.parseInt(getTagSNSCustomIntimacyString());
        // Screening applies only when sex is 0, intimacy is below 300 and the peer is a friend.
        // For example, at intimacy 250 text with a dirty word opens a warning and confirming sends
        // it plainly. Text with a contact word sends and also files a report. The dirty-word check
        // runs first, so text matching both lists gets only that dialog.
        if (sex == 0 && intimacy < 300 && isFriend) {//对方是男性并且亲密度低于300，只能打招呼
            //检查打招呼是否合法
            if (DirtywordsACUtils.newInstance().isHave(inputStr.get())) {
                WhiteMessageDialog.newInstance(getActivity().getString(R.string.bad_content_hints)).setOnClickListener(new WhiteMessageDialog.OnClickSelect() {
                    @Override
                    public void onClickPositive() {
                        sendMessage(intimacy);
                    }
                }).show(Objects.requireNonNull(getFragment().getFragmentManager()), "WhiteMessageDialogs");
                return;
            } else if (ContacACUtils.newInstance().isHave(inputStr.get())) {
                WhiteMessageDialog.newInstance(getActivity().getString(R.string.privacy_content_hints)).setOnClickListener(new WhiteMessageDialog.OnClickSelect() {
                    @Override
                    public void onClickPositive() {
                        sendMessage(intimacy, true);
                    }
                }).show(Objects.requireNonNull(getFragment().getFragmentManager()), "WhiteMessageDialogs");
                return;
            }
        }

        sendMessage(intimacy);
    }

    private void sendMessage(int intimacy) {
        sendMessage(intimacy, false);
    }

    /**
     * rt true files a COMMUNICATION report with the input and the active dueter's IM identifier
     * before sending. In the non-friend branch the input is not cleared, so the later sendText
     * from onAddFriendSuccess resends the same text.
     */
    private void sendMessage(int intimacy, boolean rt) {
        if (isFriend) {
            if (rt)
                reportUserCommit(ReportUserPresenter.COMMUNICATION, inputStr.get(), dueter.getTim_identifier());
            Message message = new TextMessage(inputStr.get(), intimacy);
            chatPresenter.sendMessage(message.getMessage());
            inputStr.set("");
        } else {
            // The spinner is created once and reused on later attempts; onAddFriendSuccess and
            // onAddFriendFailed both dismiss it.
            if (dialog == null) {
                dialog = SpinLoadingDialog.newInstance();
            }
            dialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "tag");
            // Step one adds the friend on the IM side; on success, step two registers it with the
            // app server, which answers through onAddFriendSuccess or onAddFriendFailed.
            IMLoginManager.getInstance().addFriend(identifier, new IMFriendResultCallback() {
                @Override
                public void addFriendSuccess(String fid) {
                    if (unBlockFriendPresenter == null) {
                        unBlockFriendPresenter = new UnBlockFriendPresenter(ChatViewModel.this);
                    }
                    unBlockFriendPresenter.addFriend(userId);
                }

                @Override
                public void addFriendFailed() {
                    dialog.dismiss();
                    Toast.makeText(getActivity(), "add friend failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void sendPhoto() {

    }

    public void hideHit() {
        chatHitShow.set(View.GONE);
    }

    @Override
    public void sendImage() {
    }

    @Override
    public void videoAction() {

    }

    @Override
    public void sendFile() {
    }

    @Override
    public void sendVideo(String path) {
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
        // Turns the saved draft elements back into text and refills the input box.
        inputStr.set(TextMessage.getString(draft.getElems(), getActivity()).toString());
    }

    @Override
    public void showToast(String toastText) {


    }

    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {


    }

    @Override
    public void messgeClick(Message message) {
        // Only failed messages react to a click: the item is removed and resent, and on success
        // onSendMessageSuccess appends it again at the end.
        if (message.getMessageStatus() == TIMMessageStatus.SendFail) {
            messageList.removeItem(message);
            chatPresenter.sendMessage(message.getMessage());
        }
    }

    @Subscribe
    public void onChatItemClickedEvent(ChatItemClickedEvent event) {
        if (event.isHeaderClick()) {
            //点击了头像
            ProfileActivity.startProfileActivity(getActivity(), 0, event.getIdentifier(), mident.get());
        }
    }

    @Override
    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterBus() {
        // The check lets unregister run safely even when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Submits intimacy for friends, then saves the input as a draft (null clears any draft) and
     * marks the conversation read.
     */
    @Override
    public void onPause() {
        if (isFriend) {
            IMIntimacyUtils.submitIntinacy(identifier);
        }
        //保存草稿
        if (TextUtils.isEmpty(inputStr.get())) {
            chatPresenter.saveDraft(null);
        } else {
            TextMessage message = new TextMessage(inputStr.get());
            chatPresenter.saveDraft(message.getMessage());
        }
        //消息已读
        chatPresenter.readMessages();
    }

    @Override
    public void onResume() {
        // An empty intimacy string shows 0 and larger values are capped, e.g. 150 shows as 100 and
        // 40 as 40.
        if (!"".equals(getTagSNSCustomIntimacyString())) {
            int t = Integer.parseInt(getTagSNSCustomIntimacyString());
            if (t <= 100) {
                mident.set(t);
            } else {
                mident.set(100);
            }
        } else {
            mident.set(0);
        }
    }

    @Override
    public void onCreate() {
        data = (DictionaryData) SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
        dueter = DataBaseManager.getInstance().getActivedDueter();
        if (data != null) {
            // dueter must be non-null whenever the dictionary data exists, since its gender is
            // read here.
            sex = dueter.getGender();//0是妹子，1是汉子
        }
        reportUserPresenter = new ReportUserPresenter(this);
        blackUserPresenter = new BlackUserPresenter(this);
        deleteFriendPresenter = new DeleteFriendPresenter(this);
        int t = SharedPrefsUtils.getInt(SharedPrefsUtils.CHATWINDEWSNUM, 0);
        //检测去中介弹窗是否应该弹出
        if (t < 2) {
            chatHitShow.set(View.VISIBLE);
            t += 1;
            SharedPrefsUtils.putInt(SharedPrefsUtils.CHATWINDEWSNUM, t);
        }
        // Loads the contact and dirty word lists into the shared matchers used by sendText and
        // showMessage.
        if (data != null && data.getDirtywords_info() != null) {
            ContacACUtils.newInstance().setList(data.getDirtywords_info().getContactwords());
            DirtywordsACUtils.newInstance().setList(data.getDirtywords_info().getDirtywords());
        }
    }

    @Override
    public void onDestroy() {
        if (chatPresenter != null) {
            chatPresenter.stop();
        }
        if (reportUserPresenter != null) {
            reportUserPresenter.onDestroy();
            reportUserPresenter = null;
        }
    }


    public void goback(Context v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void navToProfile() {
        if (!TextUtils.isEmpty(identifier)) {
            ProfileActivity.startProfileActivity(getActivity(), 0, identifier, mident.get());
        }
    }

    public void showHeartMs() {
        if (mident == null) {
            return;
        }
        // The dialog gets the raw intimacy, not the value capped at 100.
        HeartTipsDialog.newInstance(IMIntimacyUtils.getIntimacy(identifier)).show(Objects.requireNonNull(getFragment().getFragmentManager()), "heart");
    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message only redraws the list.
        if (message == null) {
            adapter.notifyDataSetChanged();
        } else {
            Message mMessage = MessageFactory.getMessage(message);
            // Messages the factory can't convert are dropped without being shown.
            if (mMessage == null) {
                return;
            }
            if (mMessage instanceof TextMessage) {
                ((TextMessage) mMessage).initDetailMessage(getActivity());
            }
            mMessage.setCallback(this);
            mMessage.tag_sns_custom_intimacy = mident;
            if (messageList.size() == 0) {
                mMessage.setHasTime(null);
            } else {
                // Time-header display is decided against the TIMMessage of the current last item.
                mMessage.setHasTime(((Message) messageList.get(messageList.size() - 1)).getMessage());
            }
            int intimacy = Integer.parseInt(getTagSNSCustomIntimacyString());
            String whostart = getTag_SNS_Custom_Whostart();

            //检测敏感词，用来提示给用户
            if (!mMessage.isSelf() && intimacy < 300 && sex == 1 && DirtywordsACUtils.newInstance().isHave(mMessage.getContent())) {
                mMessage.setShowTips(true);
            }
            //判断已方发出消息，则此时对方的亲密度需要增加y
            if (message.isSelf()) {
                Log.d("channel", "发送消息;亲密度" + intimacy + "来源：" + whostart);
                if (!TextUtils.isEmpty(whostart) && !CustomTages.END.equals(whostart)) {
                    if (CustomTages.YOU.equals(whostart)) {
                        //发送消息
                        intimacy = IMIntimacyUtils.setExt(getId(), CustomTages.END, 10, intimacy);
                        Log.d("channel", "-->>>>>修改成end,现在的亲密度" + intimacy);
                    }
                } else {
                    Log.d("channel", "-->>>>>修改成me");
                    IMIntimacyUtils.setExt(getId(), CustomTages.ME, 0, intimacy);
                }
            } else {
                //判断现在的亲密度来源是1.我主动,2.你主动，2.是我回复消息之后的亲密度=原有亲密度+10
                if (!TextUtils.isEmpty(whostart) && !CustomTages.END.equals(whostart)) {
                    if (CustomTages.ME.equals(whostart)) {
                        //接收到消息之后修改ext
                        intimacy = IMIntimacyUtils.setExt(getId(), CustomTages.END, 10, intimacy);
                    }
                } else {
                    Log.d("channel", "-->>>>>修改成you");
                    IMIntimacyUtils.setExt(getId(), CustomTages.YOU, 0, intimacy);
                }
            }
            // The clamped value goes to mident; then the message is appended and the list scrolls
            // to the new last item.
            if (intimacy > 100) mident.set(100);
            else mident.set(intimacy);
            messageList.insertItem(mMessage);
            adapter.notifyDataSetChanged();
            bottomPosition.set(adapter.getItemCount() - 1);
        }
    }

    /**
     * Falls back to the "nick" fragment argument; the profile's getName is used only when its
     * nickname is non-empty.
     */
    public String getName() {
        String name ="";
        if(getFragment()!=null)
            name = Objects.requireNonNull(getFragment().getArguments()).getString("nick");
        FriendProfile friendProfile = FriendshipInfo.getInstance().getProfile(identifier);
        if (friendProfile == null) return name;
        if(TextUtils.isEmpty(friendProfile.getNickName()))return name;
        return friendProfile.getName();
    }
    /**
     * Falls back to the "face" fragment argument when there is no profile or no avatar URL.
     */
    public String getAvatar() {
        String avatar ="";
        if(getFragment()!=null)
            avatar = getFragment().getArguments().getString("face");
        FriendProfile friendProfile = FriendshipInfo.getInstance().getProfile(identifier);
        if (friendProfile == null) return avatar;
        if(TextUtils.isEmpty(friendProfile.getAvatarUrl()))return avatar;
        return friendProfile.getAvatarUrl();
    }

    public String getTagSNSCustomIntimacyString() {
        // Appends "" to turn the intimacy into a string; callers parse it back with parseInt.
        return IMIntimacyUtils.getIntimacy(identifier) + "";
    }

    /**
     * The profile's identify is the id used for reports and for setExt; it is "" when no profile
     * is cached.
     */
    public String getId() {
        FriendProfile friendProfile = FriendshipInfo.getInstance().getProfile(identifier);
        if (friendProfile == null) return "";
        return friendProfile.getIdentify();
    }


    public String getTag_SNS_Custom_Whostart() {
        return IMIntimacyUtils.getWhoStart(identifier);
    }

    /**
     * Each converted message is inserted at index 0, so the batch [m0, m1, m2] ends up as [m2, m1,
     * m0] at the top. Each item's time header is compared with the next batch element, which lands
     * above it, and the last element gets null.
     */
    @Override
    public void showMessage(List<TIMMessage> messages) {
        // True when items were already shown, meaning this batch is older history.
        boolean hasadd = messageList.size() != 0;//之前就有过数据
        int count = 0;
        int i = 0;
        for (; i < messages.size(); i++) {
            //检查消息是否删除
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            // Deleted and unconvertible messages are skipped and left out of count, so the
            // inserted range matches what was actually prepended.
            if (mMessage == null || messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (mMessage instanceof TextMessage) {
                ((TextMessage) mMessage).initDetailMessage(getActivity());
            }
            mMessage.tag_sns_custom_intimacy = mident;
            mMessage.setCallback(this);
            count++;
            if (i != messages.size() - 1) {
                mMessage.setHasTime(messages.get(i + 1));
                messageList.insertItem(0, mMessage);
            } else {
                mMessage.setHasTime(null);
                messageList.insertItem(0, mMessage);
            }
        }
        mident.set(Math.min(Integer.parseInt(getTagSNSCustomIntimacyString()), 100));
        // Scrolls to the bottom only on the first load, so loading older pages does not jump the
        // view.
        if (!hasadd) {
            bottomPosition.set(adapter.getItemCount() - 1);
        }
        adapter.notifyItemRangeInserted(0, count);
    }

    @Override
    public void clearAllMessage() {
        messageList.removeAll();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        showMessage(message);
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        // These three result codes also delete the local conversation; in every case the list is
        // redrawn so the failed message's status shows.
        switch (code) {
            case 20009:
            case 20010:
            case 20011:
                TIMManagerExt.getInstance().deleteConversation(chatPresenter.getConversation().getType(), identifier);
                break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 解除好友
     */
    public void unBindFriend(View parent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_popupwindow_chat_menu, null, false);
            viewDataBinding.getRoot().setFocusable(true);
            viewDataBinding.getRoot().setFocusableInTouchMode(true);
            // Binds this view model into the menu layout so its items can call reportUser and
            // blockUser.
            viewDataBinding.setVariable(BR.viewModel, this);
            popupWindow = new PopupWindow(viewDataBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // The transparent background, together with outside-touch, lets a tap outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(parent, 0, 0, Gravity.END);
        }
    }

    /**
     * Clears earlier parameters so no field from a previous report is carried over, and records
     * the type for reportUserSuccess.
     */
    private void reportUserCommit(int type, String message, String id) {
        this.reportType = type;
        reportUserPresenter.clearParams();
        reportUserPresenter.putParams("user_id", id);
        reportUserPresenter.putParams("report_type", type);
        reportUserPresenter.putParams("message", message);
        reportUserPresenter.initResFromServer();
    }

    /**
     * Dismisses the menu popup, then reports the peer's getId after the user confirms.
     */
    public void reportUser() {
        popupWindow.dismiss();
        WhiteMessageDialog.newInstance(getActivity().getString(R.string.report_sure)).setOnClickListener(new WhiteMessageDialog.OnClickSelect() {
            @Override
            public void onClickPositive() {
                reportUserCommit(ReportUserPresenter.REPORTING_USER, "", getId());
            }
        }).show(Objects.requireNonNull(getFragment().getFragmentManager()), "reportUser");
    }

    /**
     * 举报这段消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportMessage(ReportEvent reportEvent) {
        WhiteMessageDialog.newInstance(getActivity().getString(R.string.report_sure)).setOnClickListener(new WhiteMessageDialog.OnClickSelect() {
            @Override
            public void onClickPositive() {
                String message = reportEvent.getMessage();
                if (reportEvent.isHavaBadWords()) {
                    reportUserCommit(ReportUserPresenter.BAD_WORDS, message, getId());
                } else {
                    reportUserCommit(ReportUserPresenter.SINGLE_INFORMATION, message, getId());
                }
            }
        }).show(Objects.requireNonNull(getFragment().getFragmentManager()), "reportMessage");
    }


    /**
     * 屏蔽此人
     */
    public void blockUser() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        WhiteMessageDialog.newInstance(getActivity().getString(R.string.block_sure), getActivity().getString(R.string.jx)).setOnClickListener(new WhiteMessageDialog.OnClickSelect() {
            @Override
            public void onClickPositive() {
                if (identifier != null) {
                    blackUserPresenter.blockUser(identifier);
                }
            }
        }).show(Objects.requireNonNull(getFragment().getFragmentManager()), "blockUser");
    }


    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null) {
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }
        return null;
    }

    @Override
    public void reportUserSuccess() {
        // Only the three user-initiated report types show a confirmation, so COMMUNICATION reports
        // filed from sendMessage stay silent.
        if (reportType == ReportUserPresenter.REPORTING_USER || reportType == ReportUserPresenter.SINGLE_INFORMATION || reportType == ReportUserPresenter.BAD_WORDS) {
            WhiteMessageDetermineDialog.newInstance(getActivity().getString(R.string.report_submitted)).show(Objects.requireNonNull(getFragment().getFragmentManager()), "reportUserSuccess");
        }
    }

    @Override
    public void blockeUserOnSuccess() {
        //屏蔽用户成功之后需要结束当前页面
        getActivity().finish();
    }

    /**
     * 下拉加载
     */
    @Override
    public void onScrollTop() {
        if (chatPresenter != null && messageList.size() > 0) {
            Message message = (Message) messageList.get(0);
            if (message != null) {
                chatPresenter.getMessage(message.getMessage());
            }
        }
    }

    /**
     * Setting isFriend first makes the repeated sendText take the direct-send branch, after the
     * conversation is opened and started.
     */
    @Override
    public void onAddFriendSuccess() {
        if (!isFriend) {
            isFriend = true;
        }
        dialog.dismiss();
        chatPresenter.initConversation();
        chatPresenter.start();
        sendText();
    }

    @Override
    public void onAddFriendFailed() {
        dialog.dismiss();
        Toast.makeText(getActivity(), "add friend failed.", Toast.LENGTH_SHORT).show();
    }

}
