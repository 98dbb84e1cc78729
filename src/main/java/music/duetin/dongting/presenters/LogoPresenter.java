/*
 * Runs the quick login against account/quick_login/, keyed only by a device UUID, and syncs the
 * reply into the local Dueter records. A reply with a non-zero id makes that user's record the
 * current one: any other active record is deactivated, the profile is copied in and saved, and the
 * feature gets onSuccess plus whether the record was already active. A zero id deactivates the
 * current record and calls onNoData. startCountDown then lets the feature wait a given time and
 * receive the stored reply.
 */
package music.duetin.dongting.presenters;

import com.crashlytics.android.Crashlytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import music.duetin.dongting.features.ILogoFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.transport.SubPhotos;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.Utils;

public class LogoPresenter extends AbsPresenter<SignData, ILogoFeature> {
    /**
     * Holds the last reply given to processResult and passes it on when a countdown ends; it is
     * null until a reply arrives.
     */
    private SignData mSignData;

    public LogoPresenter(ILogoFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(SignData results) {
        if (results == null) return;
        mSignData = results;
        if (results.getId() != 0) {
            Dueter dueterDB = DataBaseManager.getInstance().getActivedDueter();
            // Only a different user's active record is switched off; the same user's record is
            // left as it is.
            if (dueterDB != null && dueterDB.getDueterId() != results.getId()) {
                dueterDB.setActive(false);
                DataBaseManager.getInstance().putDueter(dueterDB);
            }
            dueterDB = DataBaseManager.getInstance().getDueterByIdAutoCreate(results.getId());
            // Read before any field changes, so it shows whether this user was already active in
            // the database. This method never sets the flag to true itself.
            boolean isActived = dueterDB.isActive();


            String subPhotoStr = "";
            // Null entries are skipped. With no sub photos, the stored JSON is an empty string
            // rather than an empty list.
            if (results.getSubsidiary_photos() != null && results.getSubsidiary_photos().size() > 0) {
                List<SubPhotos> subPhotoList = new ArrayList<>();
                for (SignData.SubsidiaryPhotosBean photosBean : results.getSubsidiary_photos()) {
                    if (photosBean != null) {
                        subPhotoList.add(new SubPhotos(photosBean.getPhoto_url(), photosBean.getPhoto_key(), photosBean.getId()));
                    }
                }
                subPhotoStr = Utils.getSubPhotoJson(subPhotoList);
            }
            dueterDB.setDueterId(results.getId());
            dueterDB.setTim_identifier(results.getIdentifier());
            dueterDB.setTim_usersig(results.getUsersig());
            dueterDB.setToken(results.getToken());
            dueterDB.setNickname(results.getNickname());
            dueterDB.setGender(results.getSex());
            dueterDB.setMateSelection(results.getMate_selection());
            dueterDB.setIs_privacy(results.isIs_privacy());
            SharedPrefsUtils.putInt("atv_punish_time", results.getProhibition_time());

            // Uses the same fallback as email login: search_sex -1 with sex 0 yields 1, and with
            // any other sex yields 0.
            int genderSearching = results.getSearch_sex() == -1 ? results.getSex() == 0 ? 1 : 0 : results.getSearch_sex();
            dueterDB.setSearch_gender(genderSearching);

            dueterDB.setAboutMe(results.getResume());
            dueterDB.setHeight(results.getHeight());
            dueterDB.setOccupation(results.getProfession());
            dueterDB.setHobby(results.getInterest());


            // Religion 0 keeps the stored value; an id missing from the cached atv_religion
            // dictionary stores an empty string.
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
            dueterDB.setBirthday(results.getNew_birth());
            dueterDB.setBindPhone(results.isBinding_phone());
            dueterDB.setPhoneNum(results.getPhone_num());
            dueterDB.setSocial(results.isIs_social());
            dueterDB.setSubPhotos(subPhotoStr);
            dueterDB.setIsHasPhoto(results.getIs_has_photo());
            if (results.getUserphoto() != null && results.getUserphoto().size() > 0) {
                dueterDB.setPhoto(results.getUserphoto().get(0));
            }
            DataBaseManager.getInstance().putDueter(dueterDB);
            if (getFeature() != null) {
                getFeature().onSuccess(results, isActived);
            }
        } else {
            // The active record is only cleared when a feature is attached; without one, a zero id
            // changes nothing.
            if (getFeature() != null) {
                Dueter dueterDB = DataBaseManager.getInstance().getActivedDueter();
                if (dueterDB != null) {
                    dueterDB.setActive(false);
                    DataBaseManager.getInstance().putDueter(dueterDB);
                }
                getFeature().onNoData();
            }
        }
    }

    /**
     * countDown is in milliseconds and wantResult is passed back unchanged. Zero or a negative
     * value calls onCountDownOver at once on the caller's thread. Otherwise, for
     * startCountDown(1500, 2), the value 2 is delayed 1.5 s on the io scheduler and delivered on
     * the main thread as onCountDownOver(2, mSignData), using mSignData as it is at delivery time.
     */
    public void startCountDown(int countDown, int wantResult) {
        if (countDown <= 0) {
            if (getFeature() != null) {
                getFeature().onCountDownOver(wantResult, mSignData);
            }
        } else {
            Observable.just(wantResult).delay(countDown, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getFeature().getBindiingLifecycle()).subscribe(
                    integer -> {
                        if (getFeature() != null) {
                            getFeature().onCountDownOver((Integer) integer, mSignData);
                        }
                    });
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // The same UUID is sent as solecode and set as the Crashlytics user identifier, and the
        // request is sent without the usual header.
        putParams("solecode", UUIDs.getUUID());
        Crashlytics.setUserIdentifier(UUIDs.getUUID());
        return builder.setEnableLifecycleBind(true)
                .setDontNeedHeader(true)
                .setNetType(1)
                .setUrl("account/quick_login/")
                .build();
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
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
