/*
 * Logs a user in with email and password through account/login/, then caches the returned profile
 * in the local Dueter record and tells the feature what the account needs next. Callers set the
 * credentials with setLoginInInfo before the request is sent. getNetOptionBuilder adds the birth
 * date and sex from the guest data given to the constructor, plus a device UUID. The reply takes
 * one of three paths: a bound phone with a photo completes the login, while a bound phone without
 * a photo and an unbound phone each go to their own callback.
 */
package music.duetin.dongting.presenters;

import android.content.Intent;

import java.util.ArrayList;

import music.duetin.dongting.features.ILoginEmailFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.transport.GuestData;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class LoginEmailPresenter extends AbsPresenter<SignData, ILoginEmailFeature> {
    /**
     * Holds guest details collected before login; their birth and sex are sent with every login
     * request, so this must be set when the request is built.
     */
    private GuestData data;

    public LoginEmailPresenter(ILoginEmailFeature feature, GuestData data) {
        super(feature);
        this.data = data;
    }

    /**
     * Must run before the request starts, since the credentials are only put here and not in
     * getNetOptionBuilder.
     */
    public void setLoginInInfo(String email, String password) {
        putParams("username", email);
        putParams("password", password);
    }

    @Override
    public void processResult(SignData results) {
        if (results == null) {
            return;
        } else {
            //按传入id创建数据库缓存
            Dueter dueterDB = DataBaseManager.getInstance().getDueterByIdAutoCreate(results.getId());
            dueterDB.setDueterId(results.getId());
            dueterDB.setTim_identifier(results.getIdentifier());
            dueterDB.setTim_usersig(results.getUsersig());
            dueterDB.setToken(results.getToken());

            dueterDB.setNickname(results.getNickname());
            dueterDB.setGender(results.getSex());

            // A search_sex of -1 falls back to the opposite of the user's own sex: sex 0 gives 1
            // and any other sex gives 0. Any other search_sex is used as is.
            int genderSearching = results.getSearch_sex() == -1 ? results.getSex() == 0 ? 1 : 0 : results.getSearch_sex();
            dueterDB.setSearch_gender(genderSearching);
            dueterDB.setBirthday(results.getNew_birth());



            dueterDB.setMateSelection(results.getMate_selection());
            //个人信息
            dueterDB.setAboutMe(results.getResume());
            dueterDB.setHeight(results.getHeight());
            dueterDB.setOccupation(results.getProfession());
            dueterDB.setHobby(results.getInterest());
            //宗教信息相关
            if (results.getReligion() != 0) {
                String religion = "";
                int id = results.getReligion();
                for (DictionaryData.ReligionInfoBean info : SharedPrefsUtils
                        .getObject("atv_religion",
                                DictionaryData.class).getReligion_info()) {
                    if (id == info.getId()) {
                        religion = info.getReligion();
                        break;
                    }
                }
                dueterDB.setReligion(religion);
            }
            if (results.getUserphoto() != null && results.getUserphoto().size() > 0) {
                dueterDB.setPhoto(results.getUserphoto().get(0));
            }

            if (results.isBinding_phone()) {
                // An account without a photo is saved but not marked active, and the feature is
                // told before the record is written.
                if (results.getIs_has_photo() == 0) {
                    getFeature().onOldUserNoPhoto(results.getId(), results.getCoins());
                    DataBaseManager.getInstance().putDueter(dueterDB);
                    return;
                }
                dueterDB.setActive(true);
                if (getFeature().getActivity() != null) {
                    //启动服务
                    Intent startIntent = new Intent(getFeature().getActivity(), LocationService.class);
                    getFeature().getActivity().startService(startIntent);
                }
                DataBaseManager.getInstance().putDueter(dueterDB);
                // Copying the coin notices into a fresh list means onLoginSuccess always gets a
                // non-null list, which is empty when the reply has none.
                ArrayList<String> noticeList = new ArrayList<>();
                if (results.getCoins() != null && results.getCoins().size() > 0) {
                    noticeList.addAll(results.getCoins());
                }
                getFeature().onLoginSuccess(results.getCoin_day(), results.isIs_get_coin(), noticeList);
            } else {
                // Here too the callback runs before the record is saved.
                getFeature().onOldUserNoBindingPhone(results.getIs_has_photo() > 0, results);
                DataBaseManager.getInstance().putDueter(dueterDB);
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            getFeature().onEmailLoginFailed(e);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        putParams("birth", data.getBirth());
        putParams("sex", data.getSex());
        putParams("solecode", UUIDs.getUUID());

        return builder.setUrl("account/login/")
                .setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setNetType(1)
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRefreshServerRes() {

    }
}
