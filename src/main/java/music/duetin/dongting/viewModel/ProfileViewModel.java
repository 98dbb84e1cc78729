/*
 * Backs a user profile screen by filling observable fields, either from a UserData bean handed in
 * or from a server fetch by user id. It builds three lists: profile photos for a pager, Instagram
 * photos in pages of six, and question rows parsed from a fixed-answer string. Most profile fields
 * live in UserProfilePresenter, and each init path creates it before any delegated getter is
 * dereferenced. The Instagram, login and bind presenters are created lazily and released in
 * onDestroy. Like and dislike open a chat or swap in a DiscoveryLoadingFragment, and the
 * activity's postponed enter transition resumes on the first draw of the start photo.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.transition.Fade;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.activities.ChatActivity;
import music.duetin.dongting.activities.ProfileAdditionalActivity;
import music.duetin.dongting.activities.QuestinAndAnswerActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IInsLoginFeature;
import music.duetin.dongting.features.IInsPhotoFeature;
import music.duetin.dongting.features.IProfileInfoFeature;
import music.duetin.dongting.features.IThirdBindFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.InsLoginPresenter;
import music.duetin.dongting.presenters.InsPhotoPresenter;
import music.duetin.dongting.presenters.ThirdBindPresenter;
import music.duetin.dongting.presenters.UnBlockFriendPresenter;
import music.duetin.dongting.presenters.UserProfilePresenter;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.transport.DueterInfo;
import music.duetin.dongting.transport.InsTokenData;
import music.duetin.dongting.transport.InstagramInfo;
import music.duetin.dongting.transport.ThirdBindData;
import music.duetin.dongting.transport.UserData;
import music.duetin.dongting.ui.dialog.SpinLoadingDialog;
import music.duetin.dongting.ui.fragments.DiscoveryLoadingFragment;
import music.duetin.dongting.ui.view.TwoSidesTouchListener;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.utils.DuetinTextUtils;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class ProfileViewModel extends BaseViewModel implements IInsPhotoFeature,IInsLoginFeature,IThirdBindFeature,
        TwoSidesTouchListener,IProfileInfoFeature{

    /**
     * Passed to ChatActivity.startFriendTalk by like() as the mode string for the chat.
     */
    public static String IS_LIKE = "isLike";
    private UserProfilePresenter userProfilePresenter;
    private UnBlockFriendPresenter unBlockFriendPresenter;
    /**
     * True only when the shown user's id equals the active Dueter's id; stays false when there is
     * no active Dueter.
     */
    private boolean isSelf;
    private int userId;
    private SpinLoadingDialog dialog;
    public ItemBinding<ProfilePicItemModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.v2_profile_pic_vp_item);
    public ObservableList<ProfilePicItemModel> items = new ObservableArrayList<>();
    /**
     * Count of profile photos, set after items is filled so the pager indicator matches the list.
     */
    public ObservableInt maxCount = new ObservableInt(0);
    public final ObservableField<String> fixedAnswer = new ObservableField<>("");
    /**
     * startPos is the pager index that resumes the postponed transition, isStarted makes that
     * happen at most once, and isDontAnim turns it off.
     */
    private int startPos;
    private boolean isStarted;
    private boolean isDontAnim;
    /**
     * Tags each page with the transition name "bg"+position for shared-element transitions; on
     * Lollipop and later, the first bind of the startPos page also hooks a pre-draw listener.
     */
    public BindingViewPagerAdapter adapter = new BindingViewPagerAdapter<ProfilePicItemModel>(){

        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, ProfilePicItemModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.getRoot().setTransitionName("bg" + position);
                // isStarted stops a rebind of the same page after scrolling from adding another
                // listener.
                if (position == startPos && !isDontAnim && !isStarted) {
                    isStarted = true;
                    final View root = binding.getRoot();
                    root.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {

                                @Override
                                public boolean onPreDraw() {
                                    // The listener removes itself first so the transition resumes
                                    // once; returning false skips this frame's draw.
                                    root.getViewTreeObserver().removeOnPreDrawListener(this);
                                    ((AppCompatActivity) getActivity()).supportStartPostponedEnterTransition();
                                    return false;
                                }
                            });
                }
            }
        }
    };

    /**
     * Delegating getters return null while userProfilePresenter is unset; initUserProfile
     * dereferences them directly, so the presenter is created before these calls.
     */
    @Override
    public ObservableBoolean getIsSelfDBBind() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getIsSelfDBBind();
        }
        return null;
    }

    @Override
    public ObservableField<String> getMateSelection() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getMateSelection();
        }
        return null;
    }

    @Override
    public ObservableBoolean getIsBindIns() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getIsBindIns();
        }
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_profile;
    }

    /**
     * Backing list of adapteraQuestin; refreshAnswer appends to it and notifies the adapter.
     */
    private List<QuestinItemViewModel> listQuestin = new ArrayList<QuestinItemViewModel>();
    public CommonBindingRecyclerAdpter<QuestinItemViewModel> adapteraQuestin = new CommonBindingRecyclerAdpter<QuestinItemViewModel>(
            listQuestin, R.layout.v2_item_questin_and_answer, BR.viewModel);

    private ThirdBindPresenter thirdBindPresenter;
    private InsLoginPresenter insLoginPresenter;
    @Override
    public ObservableBoolean getIsSelf() {
        // Returns null rather than a binding; the self flag is kept in the isSelf field instead.
        return null;
    }

    /**
     * Used when full UserData is already at hand, so there is no profile request here; the like
     * button is enabled and pos picks the photo for the enter transition. fragment.getArguments()
     * must not be null.
     */
    public ProfileViewModel(Fragment fragment, UserData.DataBean userInfo, boolean isDontAnim, int pos){
        setFragment(fragment);
        setActivity(fragment.getActivity());

        // Set before initUserProfile so every photo item gets friendship<100, which is true for 0.
        friendship = 0;
        this.isDontAnim = isDontAnim;
        startPos = pos;
        initUserProfile(userInfo);

        enableLikeBtn =true;
        // True only when the "from" argument is "infatuated"; calling equals on the literal keeps
        // a missing argument from throwing.
        isDontNeedBackBtn = "infatuated".equals(fragment.getArguments().getString("from"));
        // For another user's profile, lipCount is the stored counter before the bump, and the
        // counter stops at 2: stored 0 gives lipCount 0 and stores 1, stored 2 gives 2 and stays
        // 2. Self profiles get 100.
        if(!isSelf&&enableLikeBtn){
            lipCount = SharedPrefsUtils.getInt(SharedPrefsUtils.LIKEWINDEWSNUM, 0);
            if (lipCount < 2 ) {
                SharedPrefsUtils.putInt(SharedPrefsUtils.LIKEWINDEWSNUM, lipCount + 1);
            }
        }else{
            lipCount = 100;
        }
    }

    /**
     * Fills everything from the bean with no network call. The presenter's self flag is computed
     * inline because the isSelf field is only set further down.
     */
    private void initUserProfile(UserData.DataBean userInfo) {
        Dueter me = DataBaseManager.getInstance().getActivedDueter();
        if(userProfilePresenter==null) {
            userProfilePresenter = new UserProfilePresenter(this,me != null && userInfo.getId() == me.getDueterId(),userInfo.getId(),userInfo.getIdentifier());
        }
        // The main photo goes first and subsidiary photos follow; an empty main photo is skipped,
        // so index 0 may then be the first subsidiary photo.
        String main = userInfo.getNew_userphoto();
        List<UserData.DataBean.SubsidiaryPhotosBean> subsidiaryPhotosBeen = userInfo.getSubsidiary_photos();
        if (!TextUtils.isEmpty(main)){
            items.add(new ProfilePicItemModel(main,friendship<100));
        }
        if (subsidiaryPhotosBeen != null && subsidiaryPhotosBeen.size() > 0) {
            for (UserData.DataBean.SubsidiaryPhotosBean bean: subsidiaryPhotosBeen) {
                items.add(new ProfilePicItemModel(bean.getPhoto_url(),friendship<100));
            }
        }
        maxCount.set(items.size());
        String work = "";
        // Profession "Chef" and company "Bistro" give "Chef at Bistro"; company alone gives "at
        // Bistro", profession alone gives "Chef", and neither leaves "".
        if (TextUtils.isEmpty(userInfo.getProfession()) || TextUtils.isEmpty(userInfo.getCompany())) {
            if (!TextUtils.isEmpty(userInfo.getCompany()))
                work = String.format("at %s", userInfo.getCompany());

            else if (!TextUtils.isEmpty(userInfo.getProfession()))
                work = userInfo.getProfession();
        } else {
            work = String.format("%s at %s", userInfo.getProfession(), userInfo.getCompany());

        }

        String religion = "";

        // Looks up the religion name by matching the user's numeric id in the dictionary cached
        // under "atv_religion"; it stays "" when the cache or a match is missing.
        DictionaryData dictionaryData = SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
        if (dictionaryData != null) {
            List<DictionaryData.ReligionInfoBean> religionInfoBeanList = dictionaryData.getReligion_info();
            if (religionInfoBeanList != null) {
                for (DictionaryData.ReligionInfoBean bean: religionInfoBeanList) {
                    int id = bean.getId();
                    if (id == userInfo.getReligion()) {
                        religion = bean.getReligion();
                        break;
                    }
                }
            }
        }

        getReligion().set(religion);
        getWork().set(work);
        getGraduation().set(userInfo.getSchool());
        getNickName().set(userInfo.getNickname());
        getAge().set(String.valueOf(DuetinTextUtils.getAge(userInfo.getNew_birth())));
        getBio().set(userInfo.getResume());
        getHeight().set(userInfo.getHeight());
        getHobby().set(userInfo.getInterest());
        getMateSelection().set(userInfo.getMate_selection());
        getIsBindIns().set(userInfo.isIs_bdins());
        getSex().set(userInfo.getSex());

        if (!TextUtils.isEmpty(userInfo.getNew_userphoto()) && userProfilePresenter != null) {
            userProfilePresenter.getMainPic().set(userInfo.getNew_userphoto());
        }

        // refreshAnswer appends question rows without clearing listQuestin.
        refreshAnswer(userInfo.getFixed_answer());
        // A distance of -1 is stored as null rather than "-1", so bindings can tell an unknown
        // distance from a real one.
        if (userInfo.getDistance() == -1) {
            getDistance().set(null);
        } else {
            getDistance().set(String.valueOf(userInfo.getDistance()));
        }


        // Without an active Dueter, isSelf and the self Instagram-bind flag keep their defaults.
        if (me != null) {
            isSelf = userInfo.getId() == me.getDueterId();
            getIsSelfDBBind().set(me.isIsbindIns());
        }
        // Flipped only after the fields above are set, so views gated on it see filled data.
        isDataReady.set(true);
        userId = userInfo.getId();
        // Instagram photos are fetched only when this user has bound Instagram; the results arrive
        // in onGetInsPhotoSuccess.
        if (userInfo.isIs_bdins()) {
            insPhotoPresenter = new InsPhotoPresenter(this,isSelf,userInfo.getId());
            insPhotoPresenter.initResFromServer();
        }
    }

    /**
     * Used when only the id is known: the profile is loaded from the server, there is no enter
     * animation, and the like button is off. Because enableLikeBtn is false, the branch below
     * always sets lipCount to 100.
     */
    public ProfileViewModel(Fragment fragment, int userId, String jmId, int friendship) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        this.friendship = friendship;
        isDontAnim = true;

        initUserProfile(userId, jmId);

        enableLikeBtn = false;
        isDontNeedBackBtn = "infatuated".equals(fragment.getArguments().getString("from"));
        if(!isSelf&&enableLikeBtn){
            lipCount = SharedPrefsUtils.getInt(SharedPrefsUtils.LIKEWINDEWSNUM, 0);
            if (lipCount < 2 ) {
                SharedPrefsUtils.putInt(SharedPrefsUtils.LIKEWINDEWSNUM, lipCount + 1);
            }
        }else{
            lipCount = 100;
        }
    }

    /**
     * Sets isSelf before creating the presenter so the presenter gets the right flag, and forces
     * friendship to 100 for one's own profile. The fetched DueterInfo is handled by
     * onGetProfileSuccess, which forwards it to the DueterInfo overload.
     */
    private void initUserProfile(int userId, String identifier) {
        Dueter me = DataBaseManager.getInstance().getActivedDueter();
        this.userId = userId;
        if(me!=null){
            isSelf = userId == me.getDueterId();
        }
        if(isSelf){
            friendship = 100;
        }

        if(userProfilePresenter==null){
            userProfilePresenter = new UserProfilePresenter(this,isSelf,userId,identifier);
        }
        if(me!=null)
            getIsSelfDBBind().set(me.isIsbindIns());
        userProfilePresenter.initResFromServer();
    }

    /**
     * Sets only the answers, photos, self flag, ready flag and Instagram fetch; the text fields
     * are not touched here. The photo lock flag follows friendship, which is 100 for self.
     */
    private void initUserProfile(DueterInfo info) {
        Dueter me = DataBaseManager.getInstance().getActivedDueter();

        refreshAnswer(info.getFixed_answer());
        String background_pic = info.getBackground_pic();
        List<DueterInfo.SubsidiaryPhotosBean> subsidiaryPhotosBeanList = info.getSubsidiary_photos();
        if (!TextUtils.isEmpty(background_pic)){
            items.add(new ProfilePicItemModel(background_pic, friendship<100));
        }
        if ((subsidiaryPhotosBeanList != null && subsidiaryPhotosBeanList.size() > 0)) {
            for (DueterInfo.SubsidiaryPhotosBean bean: subsidiaryPhotosBeanList) {
                items.add(new ProfilePicItemModel(bean.getPhoto_url(), friendship<100));
            }
        }
        maxCount.set(items.size());

        if(me!=null) {
            isSelf = info.getId() == me.getDueterId();
        }
        isDataReady.set(true);
        userId = info.getId();
        if (info.isIs_bdins()) {
            insPhotoPresenter = new InsPhotoPresenter(this,isSelf,info.getId());
            insPhotoPresenter.initResFromServer();
        }
    }


    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {

    }

    /**
     * Destroys the secondary presenters and clears their references. userProfilePresenter is
     * destroyed but kept, so delegated getters still return its fields.
     */
    @Override
    public void onDestroy() {
        if(unBlockFriendPresenter!=null){
            unBlockFriendPresenter.onDestroy();
            unBlockFriendPresenter = null;
        }
        if(insPhotoPresenter!=null){
            insPhotoPresenter.onDestroy();
            insPhotoPresenter = null;
        }
        if(insLoginPresenter!=null){
            insLoginPresenter.onDestroy();
            insLoginPresenter = null;
        }
        if(thirdBindPresenter!=null){
            thirdBindPresenter.onDestroy();
            thirdBindPresenter = null;
        }
        if(userProfilePresenter!=null){
            userProfilePresenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * Re-runs the server profile request after a network error shown by onGetProfileFailed.
     */
    @Override
    public void onRetry() {
        if(userProfilePresenter!=null){
            userProfilePresenter.initResFromServer();
        }
    }

    @Override
    public ObservableField<String> getHobby() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getHobby();
        }
        return null;
    }

    @Override
    public void registerBus() {
    }

    @Override
    public void unRegisterBus() {

    }

    /**
     * Ends Rx subscriptions at the fragment's DESTROY event; the cast means the fragment has to be
     * an RxFragment.
     */
    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if(getFragment()!=null)
            return ((RxFragment)getFragment()).bindUntilEvent(FragmentEvent.DESTROY);
        else
            return null;
    }

    private InsPhotoPresenter insPhotoPresenter;
    /**
     * Stays -1 until the first Instagram response sets the real count.
     */
    private ObservableInt insNum = new ObservableInt(-1);
    public ItemBinding<InsPhotoItemModel> insBinding = ItemBinding.of(BR.viewModel, R.layout.v2_profile_ins_vp_item);
    public ObservableList<InsPhotoItemModel> insItems = new ObservableArrayList<>();
    public ObservableBoolean isDataReady = new ObservableBoolean(false);

    /**
     * Copies the photo URLs and creation times into parallel arrays that every page shares; each
     * page model gets a start offset and a count. With 14 photos, itemCount is 2+1=3 and the pages
     * are (0,6), (6,6), (12,2); with 12 it is two pages of 6. A null info keeps the old list,
     * while an empty photo list clears it.
     */
    @Override
    public void onGetInsPhotoSuccess(InstagramInfo photoInfo) {
        if(photoInfo!=null){

            insNum.set(photoInfo.getIns_counts());

            insItems.clear();
            //创建insItem数据
            if(photoInfo.getPhoto()!=null&&photoInfo.getPhoto().size()>0){
                int len = photoInfo.getPhoto().size();
                String[] photo = new String[len];
                String[] created_time = new String[len];
                for(int i = 0;i<len;i++){
                    photo[i] = photoInfo.getPhoto().get(i).getPhoto();
                    created_time[i] = photoInfo.getPhoto().get(i).getCreated_time();
                }
                // six photos per page, the last page takes the remainder
                int itemCount = len/6+(len%6!=0?1:0);
                for(int i = 0;i<itemCount;i++) {
                    // The last page takes len-startPos, which is 6 when len is a multiple of 6.
                    if(i==itemCount-1){
                        int startPos = i*6;
                        insItems.add(new InsPhotoItemModel(getActivity(),startPos,len-startPos,photoInfo.getIns_username(),photoInfo.getIns_picture(),photo,created_time));
                    }else{
                        insItems.add(new InsPhotoItemModel(getActivity(),i*6,6,photoInfo.getIns_username(),photoInfo.getIns_picture(),photo,created_time));
                    }
                }

            }
        }
    }

    @Override
    public ObservableInt getInsNum() {
        return insNum;
    }

    /**
     * Marks the viewer's own account as Instagram-bound once the bind call succeeds.
     */
    @Override
    public void onThirdBindSuccess(ThirdBindData bindData) {
        getIsSelfDBBind().set(true);
    }

    /**
     * Step one of linking Instagram: a successful login goes to onLoginInsSuccess, which sends the
     * token to ThirdBindPresenter, and onThirdBindSuccess then sets the bound flag.
     */
    @Override
    public void loginIns() {
        if(insLoginPresenter==null){
            insLoginPresenter = new InsLoginPresenter(this);
        }
        insLoginPresenter.loginIns(getActivity());
    }

    @Override
    public void onLoginInsSuccess(InsTokenData tokenData) {
        // A null token is ignored, so no bind request is made.
        if(tokenData!=null){
            if(thirdBindPresenter==null){
                thirdBindPresenter = new ThirdBindPresenter(this);
            }
            thirdBindPresenter.bind(tokenData.getAccess_token(),
                    tokenData.getBackend(),
                    tokenData.getUid());
        }
    }

    @Override
    public void onLoginInsFailed(ApiException e) {

    }

    @Override
    public void onGetProfileSuccess(DueterInfo info) {

        initUserProfile(info);
    }

    @Override
    public void onGetProfileFailed(ApiException e) {
        // Casts to BaseFragment to show the error view; onRetry then fetches again.
        BaseFragment baseFragment = (BaseFragment)getFragment();
        baseFragment.showNetError(e);
    }

    @Override
    public void goback() {
        // Without an enter animation there is no shared element to return to, so the activity just
        // finishes; otherwise the transition is reversed on Lollipop and later.
        if(isDontAnim){
            getActivity().finish();
        }else{
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                getActivity().finishAfterTransition();
            else
                getActivity().finish();
        }
    }

    @Override
    public ObservableInt getHeight() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getHeight();
        }
        return null;
    }

    @Override
    public ObservableField<String> getReligion() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getRegligion();
        }
        return null;
    }

    @Override
    public void onLeftTouch(int pos) {

    }

    @Override
    public void onRightTouch(int pos) {

    }

    public boolean enableLikeBtn = false;
    /**
     * Below 100, photo items are built with a true flag; initUserProfile(int, String) sets it to
     * 100 for one's own profile.
     */
    public int friendship;
    public boolean isDontNeedBackBtn;
    /**
     * 100 when no like hint applies, otherwise the stored LIKEWINDEWSNUM value read before the
     * bump.
     */
    public int lipCount;

    /**
     * The first like skips the check: count 0 is stored as 1 and the chat opens. From the second
     * like on, ProfileAdditionalActivity.startProfileAdditional may take over, and if it returns
     * true the method stops without counting. Otherwise the chat opens in like mode with the
     * identifier, nickname and main photo.
     */
    public void like(){

        int likeCount = SharedPrefsUtils.getInt("atv_click_like_count", 0);
        if (likeCount >= 1) {
            boolean isNeedDone = ProfileAdditionalActivity.startProfileAdditional(getActivity(), getNickName().get());
            if (isNeedDone) {
                return;
            }
        }
        likeCount = likeCount + 1;
        SharedPrefsUtils.putInt("atv_click_like_count", likeCount);

        String imgUrl = "";
        if (userProfilePresenter != null)
            imgUrl = userProfilePresenter.getMainPic().get();
        ChatActivity.startFriendTalk(getFragment(), userProfilePresenter.getIdentifier(), getNickName().get(), imgUrl, IS_LIKE, userId);
    }

    /**
     * Fades this fragment out over 622 ms while the loading fragment fades in after 500 ms, so the
     * two overlap by about 122 ms. It passes 0 as the second argument, while onActivityResult
     * passes 1.
     */
    public void dislike(){
        BaseFragment profileFragment = (BaseFragment) getFragment();
        BaseFragment disFragment = DiscoveryLoadingFragment.newInstance(userId, 0);

        profileFragment.setExitTransition(new Fade().setDuration(622));
        disFragment.setEnterTransition(new Fade().setStartDelay(500).setDuration(622));
        profileFragment.extraTransaction().replace(disFragment);
    }

    public void onPageScroll(int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK leads to the loading fragment; other results are
        // left to the base class call above.
        if(requestCode==200&&resultCode== Activity.RESULT_OK){
            BaseFragment fragment = (BaseFragment)getFragment();
            BaseFragment loadingFragment = DiscoveryLoadingFragment.newInstance(userId, 1);
            fragment.replaceFragment(loadingFragment,false);
        }
    }

    @Override
    public ObservableField<String> getNickName() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getNickName();
        }
        return null;
    }

    @Override
    public ObservableField<String> getAge() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getAge();
        }
        return null;
    }

    @Override
    public ObservableField<String> getWork() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getWork();
        }
        return null;
    }

    @Override
    public ObservableField<String> getCompany() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getCompany();
        }
        return null;
    }

    @Override
    public ObservableField<String> getGraduation() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getGraduation();
        }
        return null;
    }

    @Override
    public ObservableField<String> getDistance() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getDistance();
        }
        return null;
    }

    @Override
    public ObservableField<String> getBio() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getBio();
        }
        return null;
    }

    @Override
    public void navToSetting() {

    }

    @Override
    public void navToEditProfile() {
    }

    @Override
    public void navToPosts() {

    }

    public ObservableInt getSex() {
        if(userProfilePresenter!=null){
            return userProfilePresenter.getSex();
        }
        return null;
    }

    /**
     * Each character of the string is one answer, and character i is paired with the question
     * string QUESTIN[i], so a string longer than QUESTIN throws ArrayIndexOutOfBoundsException. A
     * null or empty string is stored but adds no rows, and the adapter is notified after each row.
     */
    private void refreshAnswer(String fixed_answer) {
        fixedAnswer.set(fixed_answer);
        if (!TextUtils.isEmpty(fixedAnswer.get())) {
            String fixed_ansewes = fixedAnswer.get();
            for (int i = 0; i < fixed_ansewes.length(); i++) {
                char anser = fixed_ansewes.charAt(i);
                listQuestin.add(new QuestinItemViewModel(getActivity(), anser,
                        getActivity().getString(QuestinAndAnswerActivity.QUESTIN[i]), true));
                adapteraQuestin.notifyDataSetChanged();
            }
        }
    }
}
