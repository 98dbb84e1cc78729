/*
 * Represents one greeting message in a list, copying the sender's nickname, photo, identifier,
 * text and time from the data bean for binding. Accepting or refusing creates the matching
 * presenter on first use, reuses it after that, and sends this message's id. A successful accept
 * posts a ReadInviteMessage with that id on the EventBus and then opens a chat with the sender's
 * identifier. onDestroy releases whichever presenters were created.
 */
package music.duetin.dongting.viewModel;

import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.ReadInviteMessage;
import music.duetin.dongting.features.IAddFriendFeature;
import music.duetin.dongting.features.IRefuseFriendFeature;
import music.duetin.dongting.presenters.AddFriendPresenter;
import music.duetin.dongting.presenters.RefuseFriendRequestPresenter;
import music.duetin.dongting.transport.GreetMessage;
import music.duetin.dongting.ui.fragments.ChatFragment;

import org.greenrobot.eventbus.EventBus;

public class GreetingItemViewModel extends BaseViewModel implements IAddFriendFeature, IRefuseFriendFeature {
    /**
     * Server id of the greeting, sent with both accept and refuse and carried in the read event.
     */
    public int msgId;
    private String fromNickname, fromUserPhoto, identifier, createAt, message;
    private AddFriendPresenter addFriendPresenter;
    private RefuseFriendRequestPresenter refuseFriendPresenter;

    public GreetingItemViewModel(Fragment fragment, GreetMessage.DataBean dataBean) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        this.msgId = dataBean.getId();
        this.fromNickname = dataBean.getFrom_nickname();
        this.identifier = dataBean.getFrom_identifier();
        this.message = dataBean.getMessage();
        this.createAt = dataBean.getCreated_at();
        this.fromUserPhoto = dataBean.getFrom_user_photo();
    }


    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        if (this.addFriendPresenter != null) {
            this.addFriendPresenter.onDestroy();
            this.addFriendPresenter = null;
        }
        if (this.refuseFriendPresenter != null) {
            this.refuseFriendPresenter.onDestroy();
            this.refuseFriendPresenter = null;
        }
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

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Requests end when the fragment's view is destroyed; there is none when no fragment is
        // attached.
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public void onPause() {
    }


    @Override
    public void onResume() {
    }


    @Override
    public int layoutId() {
        return R.layout.v2_greeting_item;
    }

    public String getImgUrl() {

        return fromUserPhoto;
    }

    public String getNickName() {
        return fromNickname;
    }

    public String getContent() {
        return message;
    }

    public String getCreateTime() {
        return createAt;
    }

    @Override
    public void addFriend() {
        if (this.addFriendPresenter == null) {
            // Created on the first accept only, so a model that is never accepted holds no
            // presenter to release.
            this.addFriendPresenter = new AddFriendPresenter(this, 0);
        }
        this.addFriendPresenter.addFriend(msgId);

    }

    private void navToChat() {
        ((BaseFragment) getFragment()).start(ChatFragment.newInstance(identifier, null), 5);
    }

    @Override
    public void onAddFriendSuccess() {
        // The read event is posted before navigation, so listeners learn the invite was handled
        // even though the chat screen opens right after.
        EventBus.getDefault().post(new ReadInviteMessage(msgId));
        navToChat();
    }

    @Override
    public void onAddFriendFailed() {
    }

    @Override
    public void refuseFriend() {
        if (this.refuseFriendPresenter == null) {
            this.refuseFriendPresenter = new RefuseFriendRequestPresenter(this, 0);
        }
        // The refuse request also carries the sender's nickname along with the message id.
        this.refuseFriendPresenter.refuseFriend(msgId, fromNickname);
    }

    @Override
    public void onConfirmRefuseClicked() {

    }

    @Override
    public void onRefuseSuccess() {

    }
}
