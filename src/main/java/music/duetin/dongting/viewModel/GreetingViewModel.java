/*
 * Shows a refreshable, paged list of greeting messages. GetGreetMsgPresenter is created in
 * onCreate, fetches pages and answers through onGetGreetMsg or onGetGreetMsgFailed. Each message
 * becomes a GreetingItemViewModel in list, which adapter renders. refreshState is shared by
 * onRefresh, the load-more command and both callbacks, so no request starts while a refresh runs.
 * Read-invite events from the bus remove items, and an empty list posts ReadAllInviteMessage.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;

import com.peldetra.mvvm.command.ReplyCommand;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.ReadAllInviteMessage;
import music.duetin.dongting.eventhub.ReadInviteMessage;
import music.duetin.dongting.features.IGetGreetMessage;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.GetGreetMsgPresenter;
import music.duetin.dongting.transport.GreetMessage;
import music.duetin.dongting.ui.dialog.CustomDialog;
import music.duetin.dongting.ui.view.MarginDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GreetingViewModel extends BaseViewModel implements IGetGreetMessage {
    private GetGreetMsgPresenter getGreetMsgPresenter;
    public final CommonBindingRecyclerAdpter<GreetingItemViewModel> adapter;
    /**
     * Set by onRefresh and cleared by both presenter callbacks; while it is true, refresh and
     * load-more return early.
     */
    public final ObservableBoolean refreshState = new ObservableBoolean(false);
    private final List<GreetingItemViewModel> list;
    /**
     * Load-more does not set refreshState, so it only waits out a running refresh; before onCreate
     * or after onDestroy the presenter is null and nothing happens.
     */
    public ReplyCommand<Integer> onLoadMoreCommand = new ReplyCommand<>(integer -> {
        if(refreshState.get()){
            return;
        }
        if(getGreetMsgPresenter!=null){
            getGreetMsgPresenter.loadMoreResFromServer();
        }
    });
    public final MarginDecoration decoration;


    public GreetingViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        decoration = new MarginDecoration(DisplayUtils.getSize(36));
        list = new ArrayList<>();
        // adapter wraps this same list instance, so each add, remove or clear must be followed by
        // a notify call.
        adapter = new CommonBindingRecyclerAdpter<>(list, R.layout.v2_greeting_item, BR.greetingItem);
    }


    public void onRefresh() {
        if(refreshState.get()){
            return;
        }
       refreshState.set(true);
        if (getGreetMsgPresenter != null) {
            getGreetMsgPresenter.initResFromServer();
        }
    }

    public void goback() {
        if (getFragment() != null) {
            ((BaseFragment) getFragment()).pop();
        }
    }

    @Subscribe
    public void onReadInviteMessage(ReadInviteMessage message) {
        if (list != null) {
            int size = list.size();
            if (size > 0) {
                GreetingItemViewModel model;
                for (int i = 0; i < size; i++) {
                    model = list.get(i);
                    // Only the first item whose msgId equals the event id is removed, and its
                    // index is reported so that just that row changes; removing index 2 of 5 items
                    // calls notifyItemRemoved(2).
                    if (model != null && model.msgId == message.id) {
                        list.remove(model);
                        model.onDestroy();
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }

            // Checked even when nothing matched, so an event for an already empty list still posts
            // ReadAllInviteMessage.
            if(list.size()==0){
                EventBus.getDefault().post(new ReadAllInviteMessage());
            }
        }

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_greet;
    }

    @Override
    public void onCreate() {
        getGreetMsgPresenter = new GetGreetMsgPresenter(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroy() {

        if(getGreetMsgPresenter!=null){
            getGreetMsgPresenter.onDestroy();
            getGreetMsgPresenter = null;
        }

        if(list!=null&&list.size()>0){
            for (GreetingItemViewModel model: list) {
                if(model!=null){
                    model.onDestroy();
                }
            }
            list.clear();
        }
    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        // The first page is requested here, on lazy init, not in onCreate.
        onRefresh();
    }

    @Override
    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterBus() {

        // The check makes calling this twice, or before registerBus, do nothing.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Presenter streams end at DESTROY_VIEW; with no fragment there is nothing to bind to, so
        // null is returned.
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public void onGetGreetMsg(@NonNull GreetMessage message) {
        refreshState.set(false);
        // Page 1 is a fresh load, so old rows are dropped, while later pages append; a page 2 of
        // 10 entries after 20 rows leaves 30.
        if(message.getPage() == 1 && list.size()>0){
            list.clear();
        }
        List<GreetMessage.DataBean> data = message.getData();
        if (data != null) {
            for (GreetMessage.DataBean bean : data) {
                if (bean != null) {
                    list.add(new GreetingItemViewModel(getFragment(), bean));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetGreetMsgFailed(ApiException e) {
        final CustomDialog dialog = new CustomDialog(getActivity(), R.layout.dialog_6);
        dialog.setCancelable(false);
        // The dialog cannot be cancelled; only button17 dismisses it.
        dialog.setCustomTextView(R.id.content_text, e.getApiExceptionMessage(getActivity())).setCustomButtonText(R.id.button17, R.string.ez).setOnCustomClickListener(R.id.button17, view1 -> dialog.dismiss()).show();
        // Cleared so that refresh or load-more can be tried again after a failure.
        refreshState.set(false);
    }
}
