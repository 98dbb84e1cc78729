/*
 * Handles the response to a phone-code sign-in. It copies the profile fields from SignData into
 * the locally stored Dueter, creating it if needed, then decides which onboarding step is still
 * missing. onCheckSuccess receives NO_BIRTH, NO_NICK, NO_PIC, or -1 for a complete profile. Only
 * the complete path resets counters and marks the Dueter active. Errors are forwarded to
 * onCheckFail.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import music.duetin.dongting.features.CheckPhoneCodeFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.transport.SubPhotos;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.Utils;

public class CheckSMSCodePresenter extends AbsPresenter<SignData, CheckPhoneCodeFeature> {
    /**
     * Outcome codes for onCheckSuccess; a complete profile is reported as -1, which has no
     * constant.
     */
    public static final int NO_BIRTH = 0;
    public static final int NO_NICK = 1;
    public static final int NO_PIC = 2;

    public CheckSMSCodePresenter(CheckPhoneCodeFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(SignData data) {
        // Written before any branch, so every successful check sets the guide flag whatever step
        // follows.
        SharedPrefsUtils.putBoolean("atv_need_guide", true);
        String json = "";
        // Non-null sub-photo beans are rebuilt as SubPhotos and serialized to json; with no
        // sub-photos the empty default is stored instead.
        if (data.getSubsidiary_photos() != null && data.getSubsidiary_photos().size() > 0) {
            List<SubPhotos> subPhotos = new ArrayList<>();
            for (SignData.SubsidiaryPhotosBean bean : data.getSubsidiary_photos()) {
                if (bean != null) {
                    SubPhotos subPhotos1 = new SubPhotos(bean.getPhoto_url(), bean.getPhoto_key(), bean.getId());
                    subPhotos.add(subPhotos1);
                }
            }
            json = Utils.getSubPhotoJson(subPhotos);
        }
        Dueter dueter = DataBaseManager.getInstance().getDueterByIdAutoCreate(data.getId());
        dueter.setDueterId(data.getId());
        dueter.setNickname(data.getNickname());
        dueter.setBirthday(data.getNew_birth());
        dueter.setTim_identifier(data.getIdentifier());
        dueter.setTim_usersig(data.getUsersig());
        dueter.setPhoneNum(data.getPhone_num());
        dueter.setIsHasPhoto(data.getIs_has_photo());
        dueter.setSubPhotos(json);
        dueter.setAboutMe(data.getResume());
        dueter.setHeight(data.getHeight());
        dueter.setOccupation(data.getProfession());
        dueter.setHobby(data.getInterest());
        // A religion id of 0 leaves the stored religion untouched. Any other id is matched against
        // the list cached under "atv_religion" by DictionaryPresenter, and an id with no match
        // stores an empty name.
        if (data.getReligion() != 0) {
            int religion = data.getReligion();
            String reStr = "";
            // look up the religion name in the cached dictionary
            for (DictionaryData.ReligionInfoBean bean : SharedPrefsUtils.getObject("atv_religion", DictionaryData.class).getReligion_info()) {
                if (religion == bean.getId()) {
                    reStr = bean.getReligion();
                    break;
                }
            }
            dueter.setReligion(reStr);
        }
        // Only the first user photo is kept; a null or empty list gives an empty photo, which
        // later routes to NO_PIC.
        dueter.setPhoto(data.getUserphoto() == null || data.getUserphoto().size() <= 0 ? "" : (String) data.getUserphoto().get(0));
        dueter.setGender(data.getSex());
        // A search_sex of -1 is replaced by the opposite of sex: sex 0 gives 1, sex 1 gives 0, and
        // any other sex gives 0.
        dueter.setSearch_gender(data.getSearch_sex() == -1 ? (data.getSex() == 0 ? 1 : 0) : data.getSearch_sex());
        dueter.setToken(data.getToken());
        dueter.setMateSelection(data.getMate_selection());
        dueter.setIs_privacy(data.isIs_privacy());
        SharedPrefsUtils.putInt("atv_punish_time", data.getProhibition_time());
        ArrayList<String> coins = new ArrayList<>();
        if (data.getCoins() != null && data.getCoins().size() > 0) {
            coins.addAll(data.getCoins());
        }
        // A gender other than 0 or 1 is reported as NO_BIRTH. With a valid gender, the nickname is
        // checked before the photo, so a user missing both gets NO_NICK. Each early exit saves the
        // Dueter without marking it active.
        if (dueter.getGender() == 0 || dueter.getGender() == 1) {
            if (TextUtils.isEmpty(dueter.getNickname())) {//需要完善昵称
                DataBaseManager.getInstance().putDueter(dueter);
                if (getFeature() != null) {
                    getFeature().onCheckSuccess(NO_NICK, data);
                }
                return;
            } else if (TextUtils.isEmpty(dueter.getPhoto())) {//需要完善头像
                DataBaseManager.getInstance().putDueter(dueter);
                if (getFeature() != null) {
                    getFeature().onCheckSuccess(NO_PIC, data);
                }
                return;
            }
        } else {//生日未完善
            DataBaseManager.getInstance().putDueter(dueter);
            if (getFeature() != null) {
                getFeature().onCheckSuccess(NO_BIRTH, data);
            }
            return;
        }
        // Complete profile: the refresh time and two window counters are zeroed, and the Dueter is
        // saved as active before the feature gets -1. If the feature is null, this whole block,
        // including the save, is skipped.
        if (getFeature() != null) {
            SharedPrefsUtils.putInt("atv_refresh_time", 0);
            SharedPrefsUtils.putInt(SharedPrefsUtils.LIKEWINDEWSNUM, 0);
            SharedPrefsUtils.putInt(SharedPrefsUtils.CHATITEMWINDEWSNUM, 0);
            dueter.setActive(true);
            DataBaseManager.getInstance().putDueter(dueter);
            getFeature().onCheckSuccess(-1, data);
        }

    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            getFeature().onCheckFail(e);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Network type 1 with a loading indicator and lifecycle binding, posting to the mobile
        // register/login path.
        return builder
                .setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setNetType(1)
                .setUrl("account/reg_log_by_mobile/")
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRefreshServerRes() {

    }
}
