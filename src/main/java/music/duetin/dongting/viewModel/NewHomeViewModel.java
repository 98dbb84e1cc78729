/*
 * Drives the home card deck: a list of HomeCardModel objects is shared with a binding adapter,
 * filled from NewUserMatchPresenter results and drained as the user swipes, likes or dislikes the
 * top card at index 0. A match request is built from the active Dueter's search settings, the
 * coordinates kept in SharedPrefsUtils and any stored dislike ids. Likes go through
 * LikeYouPresenter, and the coin change for each like is taken from the per-swipe list the server
 * returns. EventBus subscriptions from guide, location, search and profile events change the
 * shared state. onCreate must run before any callback or event, because it creates the list,
 * adapter and presenters that every other method uses.
 */
package music.duetin.dongting.viewModel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.peldetra.mvvm.adapter.image.ImageParams;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.duetin.BR;
import music.duetin.DuetinApplicaition;
import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.eventhub.GuideEvent;
import music.duetin.dongting.eventhub.HomePicNotifyEvent;
import music.duetin.dongting.eventhub.HomePopCardEvent;
import music.duetin.dongting.eventhub.LocationOverEvent;
import music.duetin.dongting.eventhub.NotifyCoinEvent;
import music.duetin.dongting.eventhub.ProfileActionEvent;
import music.duetin.dongting.eventhub.SearchConditionEvent;
import music.duetin.dongting.features.IFcmTokenFeature;
import music.duetin.dongting.features.ILikeYouFeature;
import music.duetin.dongting.features.ISwipeCardFeature;
import music.duetin.dongting.features.IUserMatchFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.permission.PermissionsUtil;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.FcmTokenPresenter;
import music.duetin.dongting.presenters.LikeYouPresenter;
import music.duetin.dongting.presenters.NewUserMatchPresenter;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.transport.LikeYouData;
import music.duetin.dongting.transport.UserData;
import music.duetin.dongting.ui.dialog.CustomDialog;
import music.duetin.dongting.ui.dialog.UploadDialog;
import music.duetin.dongting.ui.fragments.GuideFragment;
import music.duetin.dongting.ui.fragments.HomeFragment;
import music.duetin.dongting.ui.fragments.NoCoinPayFragment;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.utils.ImageCropSetting;
import music.duetin.dongting.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewHomeViewModel extends BaseViewModel implements IUserMatchFeature, ISwipeCardFeature,IFcmTokenFeature, ILikeYouFeature {
    public CommonBindingRecyclerAdpter<HomeCardModel> adapter;
    public ArrayList<HomeCardModel> list;
    /**
     * Written by two subscribers to the same ProfileActionEvent: onProfileAction stores any
     * action, while onNeedAction stores only 1 or 2, so both run for each event.
     */
    public int action = 0;
    /**
     * Counts completed swipes and is used in enjoy as the index into addCoin to pick the coin
     * change for the current like.
     */
    public int swipeCount = 0;
    /**
     * Per-swipe coin changes from the last onGetMatchUser call, replaced as a whole on each
     * response; a negative entry is a cost and a positive one is a reward.
     */
    public List<Integer> addCoin = new ArrayList<>();
    public ObservableBoolean clickable = new ObservableBoolean(true);
    public ObservableBoolean payLoading = new ObservableBoolean(false);
    private NewUserMatchPresenter userMatchPresenter;
    private LikeYouPresenter likeYouPresenter;
    private FcmTokenPresenter fcmTokenPresenter;
    public ObservableInt viewState = new ObservableInt(ViewState.PROGRESS);
    public ObservableBoolean chatEnable = new ObservableBoolean(false);
    private boolean showingGuide;
    /**
     * Coin change chosen by enjoy for the like in progress; onLikeEachOther and onLikeMySelf read
     * it after the server answers.
     */
    private int currentCoin = 0;
    private UploadDialog uploadDialog;
    private boolean isSearchChanged;
    /**
     * Deck index whose image is fetched ahead of display, both after a swipe and after new results
     * arrive.
     */
    private int preLoadImageCount = 7;
    @Subscribe
    public void onProfileAction(ProfileActionEvent e){
        action = e.getAction();
    }

    /**
     * Only the paid path (currentCoin below zero, confirmed in the dialog) leaves the top card in
     * place until the server answers, so only then is it marked liked, removed and the coin change
     * posted here.
     */
    @Override
    public void onLikeEachOther(LikeYouData data) {
        payLoading.set(false);
        if(currentCoin < 0){
            list.get(0).like.set(true);
            ((HomeFragment) getFragment()).removeCard();
            notifyCoin(currentCoin);
        }

    }

    @Override
    public void onLikeMySelf() {
        payLoading.set(false);
        if(currentCoin < 0){
            list.get(0).like.set(true);
            ((HomeFragment) getFragment()).removeCard();
            notifyCoin(currentCoin);
        }

    }

    @Override
    public void onLikeError(ApiException e) {
        payLoading.set(false);
    }

    /**
     * Integer states for viewState; the nested State annotation has SOURCE retention, so it exists
     * for source checks only.
     */
    public interface ViewState {
        int PROGRESS = 0;
        int CONTENT = 1;
        int NOSONG = 2;
        /** 无权限 */
        int NO_PERMISSION = 3;
        /** load error */
        int ERROR = 4;
        /** 未加载出来 */
        int NO_CARD = 5;

        @Documented
        @Retention(RetentionPolicy.SOURCE)
        @interface State {}
    }
    public NewHomeViewModel(Activity context, Fragment fragment) {
        setActivity(context);
        setFragment(fragment);
    }
    public ObservableBoolean getClickable(){
        return clickable;
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_v2_home;
    }

    /**
     * list is handed to the adapter as its backing list, so later clear or add calls plus
     * notifyDataSetChanged are what update the screen.
     */
    @Override
    public void onCreate() {
        list = new ArrayList<>();
        adapter = new CommonBindingRecyclerAdpter<HomeCardModel>
                (list, R.layout.v2_home_card, BR.homeCard);
        userMatchPresenter = new NewUserMatchPresenter(this);
        likeYouPresenter = new LikeYouPresenter(this);
        /** crop size from screen width, height is 1.4 times the width */
        ImageCropSetting.setImageCropSize(getActivity().getResources().getDisplayMetrics().widthPixels ,
                (int) (getActivity().getResources().getDisplayMetrics().widthPixels * 1.4));

    }

    @Override
    public void onDestroy() {
        if (userMatchPresenter!=null) userMatchPresenter.onDestroy();
        if (fcmTokenPresenter!=null){
            fcmTokenPresenter.onDestroy();
            // Nulling the token presenter lets originalResume build a new one if the view model is
            // resumed again.
            fcmTokenPresenter=null;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        Dueter dueter= DataBaseManager.getInstance().getActivedDueter();
        // While the guide flag is set and a Dueter is active, three placeholder cards built from
        // one empty DataBean replace the real deck. The guide screen is started only once per
        // guide run, because showingGuide stays true until guide event type 3 clears it.
        if (SharedPrefsUtils.getBoolean("atv_need_guide")&&dueter!=null){
            list.clear();
            UserData.DataBean data = new UserData.DataBean();
            for (int i = 0; i < 3; i++) {
                list.add(new HomeCardModel(getFragment(), data));
            }
            viewState.set(ViewState.CONTENT);
            adapter.notifyDataSetChanged();
            if (!showingGuide){
                showingGuide=true;
                ((BaseFragment) getFragment().getParentFragment()).extraTransaction().startDontHideSelf(
                        GuideFragment.newInstance().setAnim(6));
            }
        }else {
            originalResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with code 1004 are passed to the upload dialog's own view model; the dialog is
        // created by onNoMatchData or onGetMatchUser.
        if (resultCode== 1004)
            uploadDialog.getViewModel().onActivityResult(requestCode,resultCode,data);
    }

    /**
     * 获取单张图片
     */
    private ImageParams getPhoto(String imageUrl) {
        // Gives null for a null or empty URL; otherwise it gives center-crop image parameters for
        // that URL.
        if (TextUtils.isEmpty(imageUrl))
            return null;
        ImageParams params = new ImageParams();
        params.setType(ImageParams.Type.CropCenter);
        params.setUri(imageUrl);
        return params;
    }

    @Subscribe
    public void guide(GuideEvent e){
        // Type 1 removes the top card. Type 3 ends the guide. Type 4 rebuilds the placeholder deck
        // with its top card clickable. Other types are ignored.
        switch (e.getType()){
            case 1:
                ((HomeFragment) getFragment()).removeCard();
                break;
            case 3:
                viewState.set(ViewState.PROGRESS);
                //make sure next time don't show
                SharedPrefsUtils.putBoolean("atv_need_guide", false);
                showingGuide=false;
                originalResume();
                Dueter dueter= DataBaseManager.getInstance().getActivedDueter();
                if (dueter != null) {
                    // A fresh request with a location check follows the guide, since onLazyInited
                    // skipped its request while the guide flag was set.
                    request(true,dueter);
                }
                break;
            case 4:
                Dueter dueter1= DataBaseManager.getInstance().getActivedDueter();
                if (SharedPrefsUtils.getBoolean("atv_need_guide")&&dueter1!=null){
                    list.clear();
                    UserData.DataBean data = new UserData.DataBean();
                    for (int i = 0; i < 3; i++) {
                        list.add(new HomeCardModel(getFragment(), data));
                    }
                    list.get(0).setEnableClick(true);
                    viewState.set(ViewState.CONTENT);
                    adapter.notifyDataSetChanged();
                    if (!showingGuide){
                        showingGuide=true;
                        ((BaseFragment) getFragment().getParentFragment()).extraTransaction().startDontHideSelf(
                                GuideFragment.newInstance().setAnim(6));
                    }
                }
                break;
        }
    }


    public void originalResume() {
        // After a NO_PERMISSION state, nothing happens until both location permissions are
        // granted. Once they are, isSearchChanged is forced so the deck is fetched again.
        if (viewState.get() == ViewState.NO_PERMISSION) {
            if (!hasPermission()) {
                return;
            }
            isSearchChanged = true;
        }
        Dueter dueter= DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            // The flag is consumed here, so a search change set by onSearchConditionEvent causes
            // one refetch on the next resume.
            if (isSearchChanged){
                if (userMatchPresenter!=null) {
                    request(true,dueter);
                }
                isSearchChanged = false;
            }
            // The FCM token request runs on every resume that has an active Dueter, not only when
            // the search changed.
            if(fcmTokenPresenter==null) fcmTokenPresenter=new FcmTokenPresenter(this);
            fcmTokenPresenter.initResFromServer();
        }

    }

    @Override
    public void onSwipeClear() {
        setBottomMenuState(false,false);
    }

    @Override
    public void onSwiped() {
        if (list.size() > 0) {
            // The new top card is enabled for clicks, since only index 0 is enabled when results
            // are loaded.
            list.get(0).setEnableClick(true);
        }
        // The image is fetched only when the deck is longer than preLoadImageCount; sizes go
        // through DisplayUtils.getSize.
        if (list.size()>preLoadImageCount)
        ImageViewAdapter.downloadOnly(DuetinApplicaition.getInstance(),list.get(preLoadImageCount).image.get(),DisplayUtils.getSize(694),DisplayUtils.getSize(971));
        swipeCount++;
    }


    @Override
    public void onUserDataRefreshing() {
        viewState.set(ViewState.PROGRESS);
    }

    @Override
    public void onUserNetWorkFinish() {

    }

    @Override
    public void onNoMatchData(int coin) {
        // The coin balance from the server is written into the RootFragment's view model, which
        // enjoy later reads for its balance check.
        if (getFragment()!=null&&getFragment().getParentFragment()!=null){
            if (getFragment().getParentFragment() instanceof RootFragment){
                ((RootFragment) getFragment().getParentFragment()).getViewModel().COIN_COUNT.set(coin);
            }

        }
        // The empty state replaces only the loading state, so a deck already showing content keeps
        // its state.
        if (viewState.get() == ViewState.PROGRESS) {
            viewState.set(ViewState.NOSONG);
        }
        // A new upload dialog is built unless one is on screen, so a visible dialog is never
        // replaced.
        if (uploadDialog == null || !uploadDialog.isShowing()) {
            uploadDialog = new UploadDialog(getActivity(), R.layout.v2_dialog_upload,getFragment(),getActivity());
            uploadDialog.setCanceledOnTouchOutside(false);
        }
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        DataBaseManager.getInstance().putDueter(dueter);
        if (dueter != null) {
            // A photo state of 0 or 3 on the active Dueter opens the upload dialog.
            if ((dueter.getIsHasPhoto() == 0 || dueter.getIsHasPhoto() == 3) && uploadDialog != null) {
                if (uploadDialog.isShowing()) return;
                uploadDialog.show();
            }

        }
    }

    @Override
    public void onClickLimit() {

    }

    @Override
    public void onGetMatchUser(boolean isFresh, List<UserData.DataBean> result,int coun, List<Integer> addCoins) {
        // A fresh load replaces the deck, and a paging load appends to it; null entries in the
        // result are skipped.
        if (isFresh){
            list.clear();
        }
        if (getFragment()!=null&&getFragment().getParentFragment()!=null){
            if (getFragment().getParentFragment() instanceof RootFragment){
                ((RootFragment) getFragment().getParentFragment()).getViewModel().COIN_COUNT.set(coun);
            }

        }
        addCoin.clear();
        addCoin.addAll(addCoins);
        for (UserData.DataBean u : result) {
            if (u != null)
                list.add(new HomeCardModel(getFragment(),u));
        }
        if (list.size() > 0) {
            list.get(0).setEnableClick(true);
        }
        viewState.set(ViewState.CONTENT);

        adapter.notifyDataSetChanged();
        // Fetches images from index 7 down to index 2; the first two cards are left to normal
        // binding. With 5 cards, indexes 4, 3 and 2 are fetched.
        for (int i = preLoadImageCount; i >1 ; i--) {
            if (list.size()>i)
            ImageViewAdapter.downloadOnly(DuetinApplicaition.getInstance(),list.get(i).image.get(),DisplayUtils.getSize(694),DisplayUtils.getSize(971));
        }

        // Shares the upload dialog rule with onNoMatchData. Because of the early return, the
        // method ends here when the dialog is already showing.
        if (uploadDialog == null || !uploadDialog.isShowing()) {
            uploadDialog = new UploadDialog(getActivity(), R.layout.v2_dialog_upload,getFragment(),getActivity());
            uploadDialog.setCanceledOnTouchOutside(false);
        }
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            if ((dueter.getIsHasPhoto() == 0 || dueter.getIsHasPhoto() == 3) && uploadDialog != null) {
                if (uploadDialog.isShowing()) return;
                uploadDialog.show();
            }

        }
    }

    @Override
    public void onMatchUserError(ApiException e) {
        ((BaseFragment) getFragment()).showNetError(e);
    }


    @Override
    public void onRetry() {
        // Resends with whatever parameters requestByDb last put on the presenter.
        if (userMatchPresenter != null) userMatchPresenter.initResFromServer();
    }



    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Presenter calls are bound to the fragment until its view is destroyed; with no fragment,
        // null is given.
        if (getFragment()!=null)
        return ((BaseFragment)getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        else return null;
    }


  @Override
  public void onLazyInited() {
    super.onLazyInited();
    Dueter dueter= DataBaseManager.getInstance().getActivedDueter();
    // During the guide no request is made; guide event type 3 makes it later.
    if (!SharedPrefsUtils.getBoolean("atv_need_guide")) {
      request(true,dueter);
    }
  }

  @Subscribe
  public void onLocationGet(LocationOverEvent e) {
    if (SharedPrefsUtils.getBoolean("atv_need_guide"))return;
    Dueter dueter= DataBaseManager.getInstance().getActivedDueter();
    // Statuses 200 and 500 both request without a location check, so checkLocation cannot start
    // LocationService again; other statuses are ignored.
    switch (e.getStatus()) {
      case 200:
        request(false,dueter);
        break;
      case 500:
          request(false,dueter);
        break;
    }
  }

  @Subscribe
  public void onNeedAction(ProfileActionEvent e) {
     if (e.getAction()==1||e.getAction()==2)
       this.action = e.getAction();
  }

  @Subscribe
  public void onSearchConditionEvent(SearchConditionEvent e) {
    // Stores the flag for originalResume to act on at the next resume.
    this.isSearchChanged = e.isChanged();
  }

  @Subscribe
  public void onPicNotify(HomePicNotifyEvent e) {
    // Replaces the top card's image URL; the deck must hold at least one card.
    list.get(0).image.set(e.getImg_url());
  }

  private boolean hasPermission() {
    int coarseLocation = ContextCompat.checkSelfPermission(getActivity(),
        Manifest.permission.ACCESS_COARSE_LOCATION);
    int fineLocation = ContextCompat.checkSelfPermission(getActivity(),
        Manifest.permission.ACCESS_FINE_LOCATION);
    // Zero is PackageManager.PERMISSION_GRANTED; coarse and fine location must both be granted.
    return coarseLocation == 0 && fineLocation == 0;
  }

  private boolean checkLocation() {
    // Permission and stored coordinates give true. Permission without coordinates starts
    // LocationService and gives false, so the request waits for LocationOverEvent. Coordinates
    // without permission give true. Neither gives the NO_PERMISSION state and false.
    boolean hasLocation = false;
    if (!TextUtils.isEmpty(SharedPrefsUtils.getString("atv_altitude"))
        && !TextUtils.isEmpty(SharedPrefsUtils.getString("atv_latitude"))) {
      hasLocation = true;
    }
    if (hasPermission()) {
      if (!hasLocation) {
        Intent intent = new Intent(getActivity(), LocationService.class);
        getActivity().startService(intent);
        return false;
      } else return true;
    } else {
      if (!hasLocation) {
        viewState.set(ViewState.NO_PERMISSION);
        return false;
      } else return true;
    }
  }

  private void request(boolean needCheckLocation,Dueter dueter) {
    // When the check fails the request is dropped; a LocationOverEvent or a resume after
    // permission is granted will issue it later.
    if (needCheckLocation && !checkLocation()) return;
    requestByDb(dueter);
  }

  private void requestByDb(Dueter data) {
    if (data != null&&userMatchPresenter!=null) {
      // Min and max both zero mean no search filter, so all four filter parameters are removed
      // from the presenter. Otherwise they are set, and distance is set only when nonzero.
      if (data.getSearch_min() == 0 && data.getSearch_max() == 0) {
        userMatchPresenter.removeParams("sex");
        userMatchPresenter.removeParams("birth_min");
        userMatchPresenter.removeParams("birth_max");
        userMatchPresenter.removeParams("distance");
      } else {
        userMatchPresenter.putParams("sex", data.getSearch_gender());
        userMatchPresenter.putParams("birth_min", data.getSearch_min());
        userMatchPresenter.putParams("birth_max", data.getSearch_max());
        if (data.getSearch_distance() != 0) {
          userMatchPresenter.putParams("distance", data.getSearch_distance());
        }
      }

      // The stored strings are parsed with Double.valueOf, which throws NumberFormatException on
      // text that is not a number.
      if (!TextUtils.isEmpty(SharedPrefsUtils.getString("atv_altitude"))
              && !TextUtils.isEmpty(SharedPrefsUtils.getString("atv_latitude"))) {
        userMatchPresenter.putParams("longitude",
                Double.valueOf(SharedPrefsUtils.getString("atv_altitude")));
        userMatchPresenter.putParams("latitude",
                Double.valueOf(SharedPrefsUtils.getString("atv_latitude")));
      }
      // Stored dislikes are sent once as "unlike" and then cleared from the database, so the next
      // request starts a new list.
      if (!TextUtils.isEmpty(data.getDislikeIds())){
        userMatchPresenter.putParams("unlike",stringToList(data.getDislikeIds()));
        data.setDislikeIds(null);
        DataBaseManager.getInstance().putDueter(data);//delete the dislike info
      }
      userMatchPresenter.initResFromServer();
    }
  }

  private List<Integer> stringToList(String data){
    // Turns "12,34" into [12, 34]; a non-numeric piece makes Integer.valueOf throw
    // NumberFormatException.
    List<String> stringList = Arrays.asList(data.split(","));
    List<Integer>intList= new ArrayList<>();
    for(int i=0;i<stringList.size();i++){
      intList.add(Integer.valueOf(stringList.get(i)));
    }
    return intList;
  }

  private void setBottomMenuState(boolean b, boolean chatEnable) {
    // Writes the chat flag that onSwipeClear turns off.
    this.chatEnable.set(chatEnable);
  }

  @Override
  public void registerBus() {
    EventBus.getDefault().register(this);
  }

  @Override
  public void unRegisterBus() {
    EventBus.getDefault().unregister(this);
  }

  public void disLike() {
    Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
    if (dueter == null) return;
    if (list==null||list.size()==0) return;
    // The id is saved to the database before the card is removed, so requestByDb can send it with
    // the next request.
    saveDislikeToDatabase(list.get(0).getUserId());
    list.get(0).getDisLike().set(true);
    ((HomeFragment) getFragment()).removeCard();
  }

  /**
   * Picks the coin change for liking the top card, checks the balance, then takes the reward, free
   * or paid-with-confirmation path.
   */
  public void enjoy() {
    Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
    if (dueter == null) return;
    if (list==null||list.size()==0) {
      currentCoin=0;
      return;
    }
    if (addCoin==null||addCoin.size()==0) return;
    // With addCoin [5, -3, 0] and swipeCount 1, the change is -3. With swipeCount 3 it is past the
    // end: gender 0 uses addCoin[0] = 5, gender 1 uses 0, and any other gender keeps the previous
    // value.
    if (addCoin.size()>swipeCount){
       currentCoin=addCoin.get(swipeCount);
    }else {
      if (dueter.getGender()==0){
        currentCoin=addCoin.get(0);
      }else if (dueter.getGender()==1){
        currentCoin=0;
      }
    }
    if (getFragment()!=null&&getFragment().getParentFragment()!=null){
      if (getFragment().getParentFragment() instanceof RootFragment){
        // With a balance of 2 and a change of -3 the sum is -1, so the pay screen opens and no
        // like is sent.
        if (((RootFragment) getFragment().getParentFragment()).getViewModel().COIN_COUNT.get()+currentCoin<0) {//Insufficient balance
          ((BaseFragment) getFragment().getParentFragment()).extraTransaction()
                  .startDontHideSelf(NoCoinPayFragment.newInstance());
          return;
        }
      }

    }

    // A positive change uses the reward path. Zero uses likeWithPay with a count of 0. A negative
    // change asks for confirmation first.
    if (currentCoin>=0){
      if (currentCoin>0){
        likeWithEarn(currentCoin);
      }else {
        likeWithPay(currentCoin);
      }

    }else {
      CustomDialog exitDialog = new CustomDialog(getActivity(), R.layout.v2_dialog_9);
      exitDialog.setCustomTextView(R.id.content_text,
              getActivity().getResources().getString(R.string.lm,String.valueOf(-currentCoin)));
      exitDialog.setOnCustomClickListener(R.id.button17, v -> {
        exitDialog.dismiss();
      });
      // Confirming sends the like but keeps the card; onLikeEachOther or onLikeMySelf removes it
      // when the answer arrives.
      exitDialog.setOnCustomClickListener(R.id.button18, (v) -> {
        exitDialog.dismiss();
        payLoading.set(true);
        likeYouPresenter.putParams("user_id",list.get(0).getUserId());
        likeYouPresenter.putParams("add_coin",currentCoin);
        likeYouPresenter.initResFromServer();
      }).show();
    }

  }

  /**
   * Click handling on the deck stops and the reward animation plays. The card is not removed here,
   * and the reward is posted before the server answers.
   */
  void likeWithEarn(int count){
    ((HomeFragment) getFragment()).stopClick();
    list.get(0).coinCount.set(String.valueOf(count));
    list.get(0).coinAnim();
    likeYouPresenter.putParams("user_id",list.get(0).getUserId());
    likeYouPresenter.putParams("add_coin",count);
    likeYouPresenter.initResFromServer();
    this.notifyCoin(count);
  }

  void likeWithPay(int count ){
    // The card is marked liked and removed at once, before the server answers.
    list.get(0).like.set(true);
    likeYouPresenter.putParams("user_id",list.get(0).getUserId());
    likeYouPresenter.putParams("add_coin",count);
    likeYouPresenter.initResFromServer();
    ((HomeFragment) getFragment()).removeCard();
    this.notifyCoin(count);

  }
  public void notifyCoin(int count){
    // Other components subscribed to NotifyCoinEvent receive the coin change through the default
    // EventBus.
    EventBus.getDefault().post(new NotifyCoinEvent(count));
  }

  @Subscribe
  public void homePopCard(HomePopCardEvent homePopCardEvent) {
    ((HomeFragment) getFragment()).removeCard();
  }

  public void gotoSetting(Context context) {
    PermissionsUtil.gotoSetting(context);
  }

  /**
   * 保存不喜欢id到本地记录
   */
   void saveDislikeToDatabase(int dislikeIds) {
    // Appends the id to the comma-separated list on the active Dueter, with no leading comma for
    // the first entry: empty becomes "12", then "12,34". The list is saved right away for
    // requestByDb to read.
    Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
    if (dueter == null) return;
    if (TextUtils.isEmpty(dueter.getDislikeIds())){
      dueter.setDislikeIds("");
    }
    if (TextUtils.isEmpty(dueter.getDislikeIds())){
      dueter.setDislikeIds(String.valueOf(dislikeIds));
    }else {
      dueter.setDislikeIds(dueter.getDislikeIds()+","+dislikeIds);
    }
    DataBaseManager.getInstance().putDueter(dueter);
  }


}
