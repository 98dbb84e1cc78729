/*
 * Backs a messaging page: it logs the active local user in to the IM service, loads that user's
 * conversations into a list shown by a merged recycler adapter, and keeps the list current as
 * messages arrive, conversations are removed or users are blocked. Login goes through the
 * IMLoginManager singleton with this model as its callback. Once logged in, getConversation asks
 * ConversationPresenter for data, which comes back through init and updateMessage. Most list
 * changes end in refresh, which does nothing while the page is hidden, so onResume sets isVisible
 * before refreshing. It also drives a rating prompt, a notification tip and a matching on/off
 * popup.
 */
package music.duetin.dongting.viewModel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.crashlytics.android.Crashlytics;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.activities.FragmentsActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.RootSelectedEvent;
import music.duetin.dongting.features.BlockeUserFeature;
import music.duetin.dongting.features.IDeleteIMFriendsFeature;
import music.duetin.dongting.features.IMatchingFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.im.IMLoginCallback;
import music.duetin.dongting.model.im.IMLoginManager;
import music.duetin.dongting.model.im.callback.ConversationCallback;
import music.duetin.dongting.model.im.conversation.Conversation;
import music.duetin.dongting.model.im.conversation.ConversationClickListener;
import music.duetin.dongting.model.im.conversation.NormalConversation;
import music.duetin.dongting.model.im.event.FriendshipEvent;
import music.duetin.dongting.model.im.message.MessageFactory;
import music.duetin.dongting.model.im.presenter.ConversationPresenter;
import music.duetin.dongting.presenters.BlackUserPresenter;
import music.duetin.dongting.presenters.DeleteIMFriendsPresenter;
import music.duetin.dongting.presenters.MatchingPresenter;
import music.duetin.dongting.ui.dialog.CustomDialog;
import music.duetin.dongting.ui.view.bindingcollectionadapter.MergeBindingRecyclerAdapter;
import music.duetin.dongting.ui.view.bindingcollectionadapter.MergeList;
import music.duetin.dongting.utils.Debug;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.StatisticalUtils;
import music.duetin.dongting.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class MessagePagerConversationModel extends BaseViewModel implements IMatchingFeature, ConversationCallback,
        ConversationClickListener, IMLoginCallback, IDeleteIMFriendsFeature,BlockeUserFeature {
    /**
     * Kept sorted by updateMessage and rendered by adapter; code here changes it only on the main
     * callbacks and then notifies the adapter.
     */
    private final List<NormalConversation> conversationList;
    public final MergeBindingRecyclerAdapter adapter;
    private ConversationPresenter conversationPresenter;
    private DeleteIMFriendsPresenter deleteIMFriendsPresenter;
    private PopupWindow popupWindow;
    private MatchingPresenter matchingPresenter = new MatchingPresenter(this);
    private BlackUserPresenter blackUserPresenter = new BlackUserPresenter(this);
    /**
     * Set in onCreate and cleared the first time refresh reaches calculationTimes, so that path
     * runs once per creation; onResume only counts when this is false.
     */
    private boolean firstShow = false;
    /**
     * 0 when the list is empty, 1 when it has items.
     */
    public ObservableInt state = new ObservableInt(0);
    /**
     * One shared flag passed to every NormalConversation, so a single set in calculationTimes
     * changes the hint on all items at once.
     */
    private ObservableBoolean showHit = new ObservableBoolean(false);
    /**
     * True only when system notifications are off and the user has not dismissed the tip through
     * closeNotificationTips.
     */
    public boolean isEnableNotification = false;

    public MessagePagerConversationModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        // Must run after setActivity, because the dialog is built from getActivity().
        initFeedBackDialog();
        conversationList = new LinkedList<>();
        final MergeList merges = new MergeList()
                .map(NormalConversation.class, new MergeList.MergeMapItem(R.layout.v2_msg_conversation_item,
                        23));
        // conversationList is inserted into the merge list that the adapter renders, so later
        // changes show once the adapter is notified.
        merges.insertList(conversationList);
        adapter = new MergeBindingRecyclerAdapter(merges);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(fragment.getContext());
        boolean isNotificationEnabled = notificationManagerCompat.areNotificationsEnabled();
        boolean isNotificationClosed = SharedPrefsUtils.getBoolean("atv_notification", false);
        if(!isNotificationEnabled && !isNotificationClosed){
            isEnableNotification = true;
        }
    }

    /**
     * im登录
     */
    private void loginIM() {
        Dueter actived = DataBaseManager.getInstance().getActivedDueter();
        if (actived != null) {
            // The callback is set before login so that onIMLoginSuccess can reach this model and
            // call getConversation. If the user is already logged in, conversations are fetched
            // directly, but only when none are loaded, which stops every resume from reloading
            // them. With no active user, nothing happens.
            if (!IMLoginManager.getInstance().isLogin(actived.getDueterId())) {
                IMLoginManager.getInstance().setLoginCallback(this);
                IMLoginManager.getInstance().loginIM(((RxAppCompatActivity)
                        getActivity()), actived.getDueterId());
            } else if (conversationList.size() == 0){
                getConversation();
            }
        }
    }

    private void getConversation() {
        // Presenters are created lazily on first fetch, and later calls reuse them.
        if (conversationPresenter == null) {
            conversationPresenter = new ConversationPresenter(this);
        }
        if (deleteIMFriendsPresenter == null) {
            deleteIMFriendsPresenter = new DeleteIMFriendsPresenter(this);
        }
        List<String> conversations = conversationPresenter.getConversation();
        // The identifiers that ConversationPresenter returns are handed on to the delete-friends
        // presenter.
        deleteIMFriendsPresenter.postCallback(conversations);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_msg_conversation;
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    /**
     * 初始化会话列表
     *
     * @param conversationList
     */
    @Override
    public void init(List<TIMConversation> conversationList) {
        // Replaces the whole list: only Group and C2C conversations are kept, and System ones are
        // dropped.
        this.conversationList.clear();
        for (TIMConversation timConversation : conversationList) {
            switch (timConversation.getType()) {
                case Group:
                case C2C:
                    NormalConversation normalConversation =
                            new NormalConversation(timConversation, this, showHit);
                    this.conversationList.add(normalConversation);
                    break;
                case System:
                    break;
            }
        }

        refresh();
    }


    /**
     * 更新会话列表
     * @param message
     */
    @Override
    public void updateMessage(TIMMessage message) {
        // Ignores null messages, system conversations and messages that MessageFactory cannot turn
        // into a displayable message.
        if (message == null) {
            return;
        }
        if (message.getConversation().getType() == TIMConversationType.System) {
            return;
        }
        if (MessageFactory.getMessage(message) == null) {
            return;
        }
        NormalConversation normalConversation =
                new NormalConversation(message.getConversation(), this, showHit);

        // A fresh wrapper is used only to find the matching existing item; if one is found, that
        // instance is reused, so its state survives. The break right after remove ends the
        // for-each before the iterator is advanced again, which avoids a
        // ConcurrentModificationException.
        for (Conversation con : conversationList) {
            if (normalConversation.equals(con)) {
                normalConversation = (NormalConversation) con;
                conversationList.remove(con);
                break;
            }
        }
        normalConversation.setLastMessage(MessageFactory.getMessage(message));
        // Re-adding and then sorting moves the updated conversation to the place its new last
        // message gives it, while a conversation not seen before is simply added.
        conversationList.add(normalConversation);
        Collections.sort(conversationList);

        refresh();

    }

    public void toLike() {
        EventBus.getDefault().post(new RootSelectedEvent(0));
    }

    @Override
    public void updateFriendshipMessage(FriendshipEvent.NotifyCmd cmd) {
        Debug.log("------------->>cmd:" + cmd.type);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateGroupInfo(TIMGroupCacheInfo info) {
        //do nothing
    }


    @Override
    public void removeConversation(String identify) {
        // Removes only the first conversation whose identify matches, deletes it on the IM side as
        // a C2C conversation, and notifies the adapter directly, without refresh.
        Iterator<NormalConversation> iterator = conversationList.iterator();
        while (iterator.hasNext()) {
            Conversation con = iterator.next();
            if (con.getIdentify() != null && con.getIdentify().equals(identify)) {
                iterator.remove();
                conversationPresenter.delConversation(TIMConversationType.C2C, identify);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onIMError() {

    }

    @Override
    public void refresh() {

        // While hidden, only the list itself changes; state and flags are recomputed by the
        // refresh in onResume.
        if (!isVisible) {
            return;
        }
        if (conversationList.size() == 0) {
            state.set(0);
        } else {
            state.set(1);
        }
        //马甲处理
        int size = conversationList.size();
        // Of the first two items, exactly one is marked with setHaveRootUser(true): the second if
        // the first is a root user, otherwise the first; every item from index 2 on is marked
        // false. For example, with three items where item 0 is root, the flags become false, true,
        // false.
        if(size >0){

            if(conversationList.get(0).isRootUser()){
                conversationList.get(0).setHaveRootUser(false);
                if(size >1){
                    conversationList.get(1).setHaveRootUser(true);
                    // 出现马甲用户则表示统计阶段完成直接显示提示框
                    if(firstShow && isVisible){
                        firstShow = false;
                    calculationTimes();
                    }
                }
            }else{
                conversationList.get(0).setHaveRootUser(true);

                // 不存在马甲用户则表示统计阶段完成直接显示提示框
                if(firstShow && isVisible){
                    firstShow = false;
                    calculationTimes();
                }

                if(size >1){
                    conversationList.get(1).setHaveRootUser(false);
                }
            }
            if(size >2){
                for(int i = 2;i<conversationList.size();i++){
                    conversationList.get(i).setHaveRootUser(false);
                }
            }

        }
        adapter.notifyDataSetChanged();


    }


    private CustomDialog firstDialog;

    @Override
    public void onConfirmDelete(String identify) {
        CustomDialog dialog = new CustomDialog(getActivity(), R.layout.v2_dialog_10);
        dialog.setCancelable(false);
        dialog.setCustomTextView(R.id.content_text, R.string.block_sure)
                .setOnCustomClickListener(R.id.button17, dialog1 -> {
                    dialog1.dismiss();
                    // If conversations were never loaded, the presenter is still null and
                    // confirming does nothing.
                    if (conversationPresenter == null || conversationList == null) {
                        return;
                    }
                    Iterator<NormalConversation> iterator = conversationList.iterator();
                    while (iterator.hasNext()) {
                        Conversation con = iterator.next();
                        if (con.getIdentify() != null && con.getIdentify().equals(identify)) {
                            iterator.remove();
                            // A new presenter is made for each block, so this works even after
                            // onDestroy has cleared the field.
                            blackUserPresenter = new BlackUserPresenter(this);
                            blackUserPresenter.blockUser(identify);
                            break;
                        }
                    }
                    refresh();

                }).setOnCustomClickListener(R.id.button18, DialogInterface::dismiss)
                .show();
    }


    @Override
    public void onIMLoginSuccess(int conversationSize) {
        getConversation();
    }

    public void calculationTimes() {
        // Persists how many times the hint was enabled. Stored 0 becomes 1 and shows the hint, 1
        // becomes 2 and shows it, and from 2 on the hint is hidden. So across all sessions it
        // appears on at most two evaluations.
        int chatItemWindewsShow = SharedPrefsUtils.getInt(SharedPrefsUtils.CHATITEMWINDEWSNUM, 0);
        if (chatItemWindewsShow < 2) {
            SharedPrefsUtils.putInt(SharedPrefsUtils.CHATITEMWINDEWSNUM, chatItemWindewsShow + 1);
            showHit.set(true);
        } else {
            showHit.set(false);
        }
    }

    @Override
    public void onResume() {
        // On resumes after the first display, a non-empty list counts another hint showing before
        // the page becomes visible and reloads.
        if (adapter != null && adapter.getItemCount() > 0 && !firstShow) {
            calculationTimes();
        }
        isVisible = true;
        // Login and refresh come after isVisible is set, so results that arrive now, and the
        // refresh itself, are not skipped.
        loginIM();
        refresh();
    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        checkNeedRatting();
    }

    @Override
    public void onCreate() {
        firstShow = true;
        Dueter activedDueter = DataBaseManager.getInstance().getActivedDueter();
        if(activedDueter!=null){
            boolean is_privacy = activedDueter.isIs_privacy();
            // Seeds the matching presenter's refuse flag from the stored privacy setting of the
            // active user.
            getIsRefuse().set(is_privacy);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroy() {
        // Clearing the singleton's login callback means a login finishing later no longer calls
        // into this destroyed model.
        if (conversationPresenter != null) {
            conversationPresenter.destroy();
        }
        if (matchingPresenter != null) {
            matchingPresenter.onDestroy();
            matchingPresenter = null;
        }
        if (blackUserPresenter != null) {
            blackUserPresenter.onDestroy();
            blackUserPresenter = null;
        }

        IMLoginManager.getInstance().setLoginCallback(null);

    }

    protected boolean isVisible = false;

    @Override
    public void onPause() {
        isVisible = false;
    }

    @Override
    @SuppressLint("CheckResult")
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null) {
            // Binds Rx streams until the fragment's view is destroyed; without a fragment there is
            // no transformer and null is returned.
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }
        return null;
    }

    /**
     * google商店版本需要检测评价
     */
    private void checkNeedRatting() {
        if (TextUtils.equals("google", "google")) {
            // Gated by StatisticalUtils.checkOnlineMinuteTimeOnVersion(30). The stored action type
            // picks the outcome: 0 (never answered) shows the prompt at once, 2 after more than 10
            // days and 4 after more than 5 days since the stored time. For 1, 3 or any other value
            // it is never shown again. For example, type 2 stored 12 days ago shows it.
            if (StatisticalUtils.checkOnlineMinuteTimeOnVersion(30)) {
                int lastActionType = SharedPrefsUtils.getInt("58ctv_user_rate_type", 0);
                switch (lastActionType) {
                    case 0:
                        firstDialog.show();
                        break;
                    case 2:
                        long lastClickApprasiseTime = SharedPrefsUtils.getLong("58ctv_on_init_open");
                        long currentTime = System.currentTimeMillis();
                        if (TimeUtils.dayOffset(lastClickApprasiseTime, currentTime) > 10) {
                            firstDialog.show();
                        }
                        break;
                    case 4:
                        long lastClickForgotTime = SharedPrefsUtils.getLong("58ctv_on_init_open");
                        long beginTime = lastClickForgotTime;
                        long endTime = System.currentTimeMillis();
                        if (TimeUtils.dayOffset(beginTime, endTime) > 5) {
                            firstDialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void initFeedBackDialog() {
        // A two-step prompt built on one dialog. Each first-screen button rewrites the same
        // dialog's text and button listeners in place to form the second screen. Every
        // second-screen button records an action type and the current time under the same keys
        // that checkNeedRatting reads, then dismisses the dialog.
        firstDialog = (new CustomDialog(getActivity(), R.layout.v2_dialog_7))
                .setCustomTextView(R.id.content_text, R.string.kk)
                .setCustomTextView(R.id.button18, R.string.km)
                .setCustomTextView(R.id.button17, R.string.kn)

                .setOnCustomClickListener(R.id.button18, dialog -> {
                    firstDialog
                            .setCustomTextView(R.id.content_text, R.string.kj)
                            .setCustomTextView(R.id.button18, R.string.ko)
                            .setCustomTextView(R.id.button17, R.string.kp)
                            .setOnCustomClickListener(R.id.button18, dialog1 -> {
                                SharedPrefsUtils.putInt("58ctv_user_rate_type", 4);
                                SharedPrefsUtils.putLong("58ctv_on_init_open", System.currentTimeMillis());
                                firstDialog.dismiss();
                            })
                            .setOnCustomClickListener(R.id.button17, dialog1 -> {
                                SharedPrefsUtils.putInt("58ctv_user_rate_type", 3);
                                SharedPrefsUtils.putLong("58ctv_on_init_open", System.currentTimeMillis());

                                FragmentsActivity.startHelpAndSupport(getActivity());
                                firstDialog.dismiss();
                            });
                })
                .setOnCustomClickListener(R.id.button17, dialog -> {
                    firstDialog
                            .setCustomTextView(R.id.content_text, R.string.kl)
                            .setCustomTextView(R.id.button18, R.string.ko)
                            .setCustomTextView(R.id.button17, R.string.kq)
                            .setOnCustomClickListener(R.id.button18, dialog1 -> {
                                SharedPrefsUtils.putInt("58ctv_user_rate_type", 2);
                                SharedPrefsUtils.putLong("58ctv_on_init_open", System.currentTimeMillis());
                                firstDialog.dismiss();
                            })
                            .setOnCustomClickListener(R.id.button17, dialog1 -> {
                                SharedPrefsUtils.putInt("58ctv_user_rate_type", 1);
                                SharedPrefsUtils.putLong("58ctv_on_init_open", System.currentTimeMillis());
                                launchAppDetail("com.dongting.duetin", "com.android.vending");
                                firstDialog.dismiss();
                            });
                });
        // Neither back nor an outside touch can close it, so only a button can, and every path
        // through it then stores a choice.
        firstDialog.setCancelable(false);
        firstDialog.setCanceledOnTouchOutside(false);
    }


    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            // Builds a market details URI for appPkg. When marketPkg is non-empty, the intent is
            // limited to that package. A failure such as no app to handle the intent is logged to
            // Crashlytics instead of crashing.
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void closeNotificationTips(View view){
        ((View)view.getParent()).setVisibility(View.GONE);
        SharedPrefsUtils.putBoolean("atv_notification", true);
    }
    public void openSetting(View view){
        // Hides the clicked view and opens the system details screen for this app's own package.
        view.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", view.getContext().getPackageName(), null);
        intent.setData(uri);
        view.getContext().startActivity(intent);
    }
    @SuppressLint("ClickableViewAccessibility")
    public void showAllowMatching(View view) {
        // Works as a toggle: a second tap dismisses the showing popup and drops it, and otherwise
        // a new one is inflated.
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }else{
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.layout_popupwindow_allow_matching,
                    null,
                    false);
            binding.getRoot().setFocusable(true);
            binding.getRoot().setFocusableInTouchMode(true);
            // Binds this model into the popup layout as its viewModel variable.
            binding.setVariable(BR.viewModel, this);
            popupWindow = new PopupWindow(binding.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background together with outside touchability lets a tap outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setFocusable(true);

            popupWindow.showAsDropDown(view,
                    DisplayUtils.getSize(10),
                    DisplayUtils.getSize(-10), Gravity.END);
        }

    }

    public void allowToMatch() {
        popupWindow.dismiss();
        // false clears the refuse state, and refuseToMatch passes true to set it; both dismiss the
        // popup first.
        matchingPresenter.switchMatchingState(false);
    }
    public void refuseToMatch() {
        popupWindow.dismiss();
        matchingPresenter.switchMatchingState(true);
    }

    @Override
    public ObservableBoolean getIsRefuse() {
        // Reads the observable held by the matching presenter, which onCreate seeds and the two
        // match methods switch.
        return matchingPresenter.getIsRefuse();
    }

    @Override
    public void blockeUserOnSuccess() {

    }
}
