/*
 * Drives a card queue of users who liked the current user: InfatuatedPresenter loads them into
 * list, the head is shown as a ProfileFragment inside this fragment's top child, and the queue
 * advances on dislike, paid like or guide events. The presenters call back into the feature
 * methods here, and EventBus delivers NewLikeEvent, GuideEvent and ProfileActionEvent between
 * registerBus and unRegisterBus. viewState moves from PROGRESS to CONTENT when the list has
 * entries, and to NO_CARD when the list empties or the first load finds nobody. The pay-loading
 * flag, owned by the presenter, blocks a second like until the first one gets an answer.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.transition.Fade;
import android.support.v4.app.FragmentActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.CloseRedEvent;
import music.duetin.dongting.eventhub.GuideEvent;
import music.duetin.dongting.eventhub.NewLikeEvent;
import music.duetin.dongting.eventhub.NotifyCoinEvent;
import music.duetin.dongting.eventhub.ProfileActionEvent;
import music.duetin.dongting.features.IInfatuatedFeature;
import music.duetin.dongting.features.ILikeYouFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.DislikeFromLikePresenter;
import music.duetin.dongting.presenters.InfatuatedPresenter;
import music.duetin.dongting.presenters.LikeFromLikePresenter;
import music.duetin.dongting.transport.LikeYouData;
import music.duetin.dongting.transport.UserData;
import music.duetin.dongting.ui.dialog.CustomDialog;
import music.duetin.dongting.ui.fragments.InfatuatedFragment;
import music.duetin.dongting.ui.fragments.LikeMeFragment;
import music.duetin.dongting.ui.fragments.NoCoinPayFragment;
import music.duetin.dongting.ui.fragments.ProfileFragment;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfatuatedViewModel extends BaseViewModel implements IInfatuatedFeature ,ILikeYouFeature {

    /**
     * Plain int constants for viewState; State is a documented annotation kept only in source.
     */
    public interface ViewState {
        int PROGRESS = 0;
        int CONTENT = 1;
        int NOSONG = 2;
        int NO_PERMISSION=3;
        int ERROR=4;
        int NO_CARD=5;

        @Documented
        @Retention(RetentionPolicy.SOURCE)
        @interface State {}
    }
    /**
     * Starts at PROGRESS so the layout shows loading until the first response or onNoOneLike
     * changes it.
     */
    public ObservableInt viewState = new ObservableInt(ViewState.PROGRESS);
    private InfatuatedPresenter infatuatedPresenter;
    private LikeFromLikePresenter likeFromLikePresenter;
    private DislikeFromLikePresenter dislikeFromLikePresenter;
    /**
     * Price of a paid like, taken from the head of needPays and 0 until a response supplies one;
     * the coin check and the dialog treat it as negative, so -10 means the like costs 10 coins.
     */
    private int currentNeedPay=0;
    public InfatuatedViewModel(InfatuatedFragment fragment, FragmentActivity activity) {
        setFragment(fragment);
        setActivity(activity);
        infatuatedPresenter = new InfatuatedPresenter(this);
        dislikeFromLikePresenter=new DislikeFromLikePresenter(this);
        likeFromLikePresenter=new LikeFromLikePresenter(this);
    }

    /**
     * A mutual match: release the pay lock so another action is accepted, then advance to the next
     * card.
     */
    @Override
    public void onLikeEachOther(LikeYouData likeYouData) {
        getPayLoading().set(false);
        removeTopFragment(true);
    }

    /**
     * Same as onLikeEachOther, but this outcome also posts a NotifyCoinEvent built from
     * currentNeedPay.
     */
    @Override
    public void onLikeMySelf() {
        getPayLoading().set(false);
        removeTopFragment(true);
        EventBus.getDefault().post(new NotifyCoinEvent(currentNeedPay));
    }

    /**
     * On failure only the lock is released; the card stays on screen so the user can try again.
     */
    @Override
    public void onLikeError(ApiException e) {
        getPayLoading().set(false);
    }


    @Override
    public void onCreate() {
        // list is created here, so the event handlers and removeTopFragment rely on onCreate
        // having run before them.
        list = new ArrayList<>();
        ((BaseFragment) getFragment()).setHasLaunchTitle(true);

    }

    @Override
    public void onClickLimit() {

    }

    @Override
    public void onPause() {

    }
    /**
     * True at start and after each NewLikeEvent; onResume consumes it, so the list reloads at most
     * once per resume after a new like.
     */
    private boolean needRefresh = true;

    private void doRequest() {
        infatuatedPresenter.initResFromServer();
    }

    @Override
    public void onDestroy() {
        if (infatuatedPresenter != null) {
            infatuatedPresenter.onDestroy();
        }
        if(dislikeFromLikePresenter!=null){
            dislikeFromLikePresenter.onDestroy();
        }
        if(likeFromLikePresenter!=null){
            likeFromLikePresenter.onDestroy();
        }

    }

    @Override
    public void onRetry() {
        doRequest();
    }

    @Override
    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onResume() {
        if (needRefresh) {
            viewState.set(ViewState.PROGRESS);
            doRequest();
            needRefresh = false;
        }
    }

    @Override
    public void onNoOneLike(int payCount) {
        // Only replaces PROGRESS, so an empty answer does not hide cards already on screen.
        if (viewState.get() == ViewState.PROGRESS) {
            viewState.set(ViewState.NO_CARD);
        }
    }


    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null) {
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }
        return null;
    }


    @Override
    public void onGetInfatuatedFailed(ApiException e) {
        ((BaseFragment) getFragment()).showNetError(e);
    }
    @Override
    public void onGetInfatuatedSuccess(boolean isRefresh, List<UserData.DataBean> dataBeans, int coin, List<Integer> needPays) {
        if (isRefresh) {
            list.clear();
        }
        NotifyCoinEvent notifyCoinEvent =new NotifyCoinEvent(0);
        notifyCoinEvent.setAmount(coin);
        EventBus.getDefault().post(notifyCoinEvent);
        if(needPays!=null&&needPays.size()>0){
            currentNeedPay=needPays.get(0);
        }
        if (dataBeans != null) {
            list.addAll(dataBeans);
        }
        // A ProfileFragment for the list head is started only when the top child holds no
        // back-stack entries, so a page that arrives while a card is showing just extends the
        // queue.
        if (getFragment() != null && list.size() > 0) {
            SupportFragment parentFragment = (SupportFragment) ((SupportFragment) getFragment()).getTopChildFragment();
            int i = parentFragment.getChildFragmentManager().getBackStackEntryCount();
            if (i == 0) {
                BaseFragment profileFragment= ProfileFragment.newInstance(list.get(0), 0, "infatuated");
                profileFragment.setAnim(5);
                parentFragment.start(profileFragment);
            }
        }
        // An empty result leaves viewState as it was, for example PROGRESS or NO_CARD.
        if(list.size()>0){
            viewState.set(ViewState.CONTENT);
        }


    }


    @Subscribe
    public void onNewLikeEvent(NewLikeEvent newLikeEvent){
        needRefresh=true;
    }


    @Subscribe
    public void guide(GuideEvent event) {
        switch (event.getType()) {
            case 2:
                removeTopFragment(false);
                break;
            case 3:
                viewState.set(ViewState.PROGRESS);
                SharedPrefsUtils.putBoolean("atv_need_guide", false);
                removeTopFragment(false);
                if (list.size() > 0) {
                    viewState.set(ViewState.CONTENT);
                }
                break;
        }
    }
    private ArrayList<UserData.DataBean> list;


    @Subscribe
    public void delItem(ProfileActionEvent event) {
        if (event.getAction() == 3 || event.getAction() == 4) {
            if (list.size() == 0) {
                return;
            }
            if(getPayLoading().get()){
                return;
            }
            if (list.get(0).getId() == event.getUserId()) {
                switch (event.getAction()) {
                    case 3:
                        //dislike
                        dislikeFromLikePresenter.putParams("user_id",event.getUserId());
                        // The dislike does not wait for its response: the card is removed right
                        // away.
                        dislikeFromLikePresenter.initResFromServer();
                        removeTopFragment(true);
                        break;
                    case 4:
                        // The coin check runs only when the parent is a RootFragment; otherwise
                        // the dialog appears without it. Example: 5 coins with currentNeedPay -10
                        // gives -5, so NoCoinPayFragment opens over this screen; with 20 coins the
                        // sum is 10, and the dialog asks to spend 10.
                        if(getFragment()!=null&&getFragment().getParentFragment()!=null&&getFragment().getParentFragment() instanceof RootFragment){
                            RootViewModel rootViewModel=((RootFragment)getFragment().getParentFragment()).getViewModel();
                            int ts = rootViewModel.COIN_COUNT.get();
                            // not enough coins to pay for the like
                            if(ts+currentNeedPay<0){
                                ((BaseFragment)getFragment().getParentFragment()).extraTransaction().startDontHideSelf(NoCoinPayFragment.newInstance());
                                return;
                            }
                        }
                        // button17 only closes the dialog. button18 sets the pay lock and sends
                        // the like with the head user's id and currentNeedPay as add_coin; the
                        // card advances only in onLikeEachOther or onLikeMySelf.
                        CustomDialog dialog = new CustomDialog(getActivity(), R.layout.v2_dialog_9);
                        dialog.setCustomTextView(R.id.content_text, getActivity().getResources().getString(R.string.lm, String.valueOf(-currentNeedPay)));
                        dialog.setOnCustomClickListener(R.id.button17, customDialog -> customDialog.dismiss());
                        dialog.setOnCustomClickListener(R.id.button18, customDialog -> {
                            customDialog.dismiss();
                            getPayLoading().set(true);
                            likeFromLikePresenter.putParams("user_id",list.get(0).getId());
                            likeFromLikePresenter.putParams("add_coin",currentNeedPay);
                            likeFromLikePresenter.initResFromServer();
                        }) .show();
                        break;
                }
            }

        }

    }

    /**
     * Drops the head card and shows the next one. When fewer than five cards were queued before
     * the drop it requests more: with 3 queued, a load-more starts and 2 remain. If the list
     * empties, the stack pops back to LikeMeFragment and the state becomes NO_CARD.
     */
    private void removeTopFragment(boolean isEnd){
        if(list.size()==0){
            return;
        }
        if(list.size()<5){
            infatuatedPresenter.loadMoreResFromServer();
        }
        EventBus.getDefault().post(new CloseRedEvent());
        list.remove(0);
        if(list.size()==0){
            ((BaseFragment) getFragment()).popToChild(LikeMeFragment.class, false);
            viewState.set(ViewState.NO_CARD);
            return;
        }
        BaseFragment topChildFragment = (BaseFragment) ((BaseFragment) getFragment()).getTopChildFragment();
        BaseFragment profileFragment =ProfileFragment.newInstance(list.get(0), 0, "infatuated");
        // The new card starts fading in 500 ms after the old one begins its 622 ms fade-out, so
        // the two overlap for about 122 ms.
        topChildFragment.setExitTransition(new Fade().setDuration(622));
        profileFragment.setEnterTransition(new Fade().setDuration(622).setStartDelay(500)) ;
        topChildFragment.extraTransaction().replace(profileFragment);

    }


    @Override
    public int layoutId() {
        return R.layout.v2_fragment_infatuated;
    }

    @Override
    public ObservableBoolean getPayLoading() {
        // The flag is the presenter's own object, so a change made here is seen by the presenter
        // and by the bindings.
        return infatuatedPresenter.getPayLoading();
    }
}
