/*
 * Signs a user in through a social backend, mainly Facebook, and turns the server's SignData into
 * the stored Dueter record. loginFb starts the Facebook flow, and the SDK callback passes the
 * access token to loginWithToken. That method posts the token with a device code to
 * account/register_social/. The host must forward onActivityResult, or the callback never fires.
 * processResult copies the profile into the Dueter, then checks gender, nickname and photo in that
 * order to pick the code for onThirdLoginSuccess, and only a complete profile marks the Dueter
 * active.
 */
package music.duetin.dongting.presenters;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.duetin.dongting.features.IThirdLoginFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.transport.SubPhotos;
import music.duetin.dongting.utils.Debug;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.Utils;

/**
 * Facebook login.
 * <p>
 * onThirdLoginSuccess(-1) for a complete profile,
 * or onThirdLoginSuccess(NO_BIRTH / NO_NICK / NO_PIC) when a field is missing,
 * or onThirdLoginFalied
 */

public class ThirdLoginPresenter extends AbsPresenter<SignData, IThirdLoginFeature> {

    /**
     * Created lazily by loginFb and dropped in onDestroy; while it is null, onActivityResult
     * ignores results.
     */
    private CallbackManager callbackManager;
    /**
     * Status codes passed to onThirdLoginSuccess; -1 means no field is missing.
     */
    public static final int NO_NICK = 1;
    public static final int NO_BIRTH = 0;
    public static final int NO_PIC = 2;

    /**
     * ThirdLoginPresenter
     *
     * @param iThirdLoginFeature iThirdLoginFeature
     */
    public ThirdLoginPresenter(IThirdLoginFeature iThirdLoginFeature) {
        super(iThirdLoginFeature);
    }

    public void loginFb(final Fragment fragment) {
        // The callback is registered only when a new CallbackManager is made, so repeated logins
        // do not stack callbacks.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    loginWithToken("facebook", loginResult.getAccessToken().getToken());
                }

                @Override
                public void onCancel() {
                    Debug.log("facebook cancel");
                }

                @Override
                public void onError(FacebookException exception) {
                    // Neither a cancel nor an SDK error reaches the feature; errors are only
                    // logged and sent to Crashlytics.
                    Crashlytics.logException(exception);

                    Debug.log("facebook error:" + exception.toString());
                }
            });
        }
        // Clears any current Facebook session first so the login flow runs again, then asks for
        // the publish_actions permission.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithPublishPermissions(fragment,Arrays.asList("publish_actions"));

    }

    /**
     * Each call overwrites both parameters; the Facebook callback uses "facebook" as the backend.
     */
    public void loginWithToken(String backend, String token) {
        putParams("backend", backend);
        putParams("access_token", token);
        initResFromServer();
    }

    /**
     * please call onDestroy on activity or fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the manager makes the next loginFb create and register a fresh callback.
        callbackManager = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            // Results arriving before loginFb or after onDestroy are dropped.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * on api exception occurs
     *
     * @param e ApiException
     */
    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            getFeature().onThirdLoginFalied(e);
        }
    }

    /**
     * process result
     *
     * @param data model
     */
    @Override
    public void processResult(SignData data) {
        //正常登陆（返回正常的用户资料和token等信息）
        if (data != null) {
            SharedPrefsUtils.putBoolean("atv_need_guide", true);
            List<SignData.SubsidiaryPhotosBean> subsidiary_photos = data.getSubsidiary_photos();
            String subJson = "";
            // Null beans are skipped; with no photos, subJson stays an empty string.
            if (subsidiary_photos != null && subsidiary_photos.size() > 0) {
                List<SubPhotos> subPhotos = new ArrayList<>();
                for (SignData.SubsidiaryPhotosBean bean : subsidiary_photos) {
                    if (bean != null) {
                        SubPhotos subPhoto =
                            new SubPhotos(bean.getPhoto_url(), bean.getPhoto_key(), bean.getId());
                        subPhotos.add(subPhoto);
                    }
                }
                subJson = Utils.getSubPhotoJson(subPhotos);
            }
            // Loads or creates the record for the returned id, then overwrites it field by field.
            Dueter dueterEntity =
                DataBaseManager.getInstance().getDueterByIdAutoCreate(data.getId());
            dueterEntity.setDueterId(data.getId());
            dueterEntity.setTim_identifier(data.getIdentifier());
            dueterEntity.setTim_usersig(data.getUsersig());
            dueterEntity.setToken(data.getToken());
            dueterEntity.setIs_privacy(data.isIs_privacy());
            // The prohibition time goes to shared preferences, not to the Dueter.
            SharedPrefsUtils.putInt("atv_punish_time", data.getProhibition_time());
            dueterEntity.setPhoneNum(data.getPhone_num());
            dueterEntity.setNickname(data.getNickname());
            dueterEntity.setGender(data.getSex());
            // A search_sex of -1 is replaced by the opposite of sex: sex 0 gives 1 and any other
            // sex gives 0. Other values are kept, e.g. sex 1 with search_sex -1 stores 0.
            dueterEntity.setSearch_gender(
                data.getSearch_sex() == -1 ? (data.getSex() == 0 ? 1 : 0) : data.getSearch_sex());
            dueterEntity.setBirthday(data.getNew_birth());
            dueterEntity.setSubPhotos(subJson);
            dueterEntity.setMateSelection(data.getMate_selection());
            dueterEntity.setIsHasPhoto(data.getIs_has_photo());
            dueterEntity.setAboutMe(data.getResume());
            dueterEntity.setHeight(data.getHeight());
            dueterEntity.setOccupation(data.getProfession());
            dueterEntity.setHobby(data.getInterest());

            // Religion id 0 leaves the stored religion unchanged. Any other id is looked up in the
            // dictionary cached under atv_religion, which must already be present, and an id that
            // is not found stores an empty string.
            if (data.getReligion() != 0){
                String religions = "";
                int religion = data.getReligion();
                DictionaryData dictionaryData =
                        SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
                List<DictionaryData.ReligionInfoBean> religionList = dictionaryData.getReligion_info();
                for (DictionaryData.ReligionInfoBean id:religionList) {
                    if (religion == id.getId()){
                        religions = id.getReligion();
                        break;
                    }

                }
                dueterEntity.setReligion(religions);
            }

            // Only the first user photo is kept.
            if (data.getUserphoto() != null&&data.getUserphoto().size() > 0) {
                dueterEntity.setPhoto(data.getUserphoto().get(0));
            }

            // True only for gender 0 or 1; any other gender is reported as NO_BIRTH.
            boolean newAccount =
                    dueterEntity.getGender() == 0 || dueterEntity.getGender() == 1;
            if (newAccount) {
                // Incomplete profiles are saved and reported with the first missing field,
                // nickname before photo.
                if (TextUtils.isEmpty(dueterEntity.getNickname())) {
                    DataBaseManager.getInstance().putDueter(dueterEntity);
                    if (getFeature() != null) {
                        getFeature().onThirdLoginSuccess(NO_NICK, data);
                    }
                } else {
                    if (TextUtils.isEmpty(dueterEntity.getPhoto())) {
                        DataBaseManager.getInstance().putDueter(dueterEntity);
                        if (getFeature() != null) {
                            getFeature().onThirdLoginSuccess(NO_PIC, data);
                        }
                    } else {
                        // In the complete case, resetting the counters, setting the active flag
                        // and saving all happen only while the feature is attached; otherwise
                        // nothing is stored here.
                        if (getFeature() != null) {
                            SharedPrefsUtils.putInt("atv_refresh_time", 0);
                            SharedPrefsUtils.putInt(SharedPrefsUtils.LIKEWINDEWSNUM, 0);
                            SharedPrefsUtils.putInt(SharedPrefsUtils.CHATITEMWINDEWSNUM, 0);
                            dueterEntity.setActive(true);
                            DataBaseManager.getInstance().putDueter(dueterEntity);
                            getFeature().onThirdLoginSuccess(-1, data);
                        }
                    }
                }
            } else {
                DataBaseManager.getInstance().putDueter(dueterEntity);
                if (getFeature() != null) {
                    getFeature().onThirdLoginSuccess(NO_BIRTH, data);
                }
            }
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // A device code from UUIDs is added each time the options are built.
        putParams("solecode", UUIDs.getUUID());
        return builder.setNetType(1)
                .setUrl("account/register_social/")
                .setEnableShowLoading(true).build();
    }

    /**
     * @return true to request the server
     */
    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onRefreshServerRes() {

    }

    /**
     * need api exception alert dialog.
     *
     * @return true is alert.
     */
    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {

    }

    /**
     * onPause
     */
    @Override
    public void onPause() {

    }
}
