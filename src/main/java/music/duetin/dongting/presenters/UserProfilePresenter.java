package music.duetin.dongting.presenters;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import music.duetin.dongting.features.IProfileInfoFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.net.newnetwork.NetService;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.transport.DueterInfo;
import music.duetin.dongting.transport.SubPhotos;
import music.duetin.dongting.utils.DuetinTextUtils;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.Utils;

/**
 * Loads a profile into observables for the profile screens: one's own from account/myprofile/
 * (also saved into the active Dueter, which the self screen rereads), another user's from
 * account/profile/users/ by user_id and identifier.
 */
public class UserProfilePresenter extends AbsPresenter<DueterInfo, IProfileInfoFeature> {

    private boolean isSelf;
    private String identifier;

    private ObservableField<String> nickName = new ObservableField<>("");
    private ObservableField<String> age = new ObservableField<>("");
    private ObservableField<String> work = new ObservableField<>("");
    private ObservableField<String> company = new ObservableField<>("");
    private ObservableField<String> graduation = new ObservableField<>("");
    private ObservableField<String> distance = new ObservableField<>();
    private ObservableField<String> bio = new ObservableField<>("");
    private ObservableField<String> hobby = new ObservableField<>("");
    private ObservableField<String> mateSelection = new ObservableField<>("");
    private ObservableField<String> mainPic = new ObservableField<>("");
    private ObservableField<String> regligion = new ObservableField<>("");
    private ObservableInt height = new ObservableInt(0);
    private ObservableInt sex = new ObservableInt(0);
    private ObservableBoolean isSelfDBBind = new ObservableBoolean(false);
    private ObservableBoolean isBindIns = new ObservableBoolean(false);

    public UserProfilePresenter(IProfileInfoFeature feature, boolean isSelf, int userId, String identifier) {
        super(feature);
        this.isSelf = isSelf;
        this.identifier = identifier;
        // The chat screen knows only the peer's IM identifier (user id 0), the cards only the id.
        if (!isSelf) {
            putQueryParams("user_id", userId);
            if (!TextUtils.isEmpty(identifier)) {
                putQueryParams("identifier", identifier);
            }
        }
    }

    /**
     * Fills the observables from the active user row.
     */
    public void initSelfDataWithDB() {
        Dueter me = DataBaseManager.getInstance().getActivedDueter();
        if (me == null) {
            return;
        }
        nickName.set(me.getNickname());
        age.set(String.valueOf(DuetinTextUtils.getAge(me.getBirthday())));
        work.set(workOf(me.getOccupation(), me.getCompany()));
        company.set(me.getCompany());
        graduation.set(me.getEducation());
        bio.set(me.getAboutMe());
        hobby.set(me.getHobby());
        mateSelection.set(me.getMateSelection());
        regligion.set(me.getReligion());
        mainPic.set(me.getPhoto());
        height.set(me.getHeight());
        sex.set(me.getGender());
        isSelfDBBind.set(me.isIsbindIns());
        isBindIns.set(me.isIsbindIns());
    }

    @Override
    public void processResult(DueterInfo info) {
        if (!TextUtils.isEmpty(info.getIdentifier())) {
            identifier = info.getIdentifier();
        }
        String religion = religionName(info.getReligion());
        nickName.set(info.getNickname());
        age.set(String.valueOf(DuetinTextUtils.getAge(info.getNew_birth())));
        work.set(workOf(info.getProfession(), info.getCompany()));
        company.set(info.getCompany());
        graduation.set(info.getSchool());
        distance.set(info.getDistance() == -1 ? null : String.valueOf(info.getDistance()));
        bio.set(info.getResume());
        hobby.set(info.getInterest());
        mateSelection.set(info.getMate_selection());
        regligion.set(religion);
        height.set(info.getHeight());
        sex.set(info.getSex());
        isBindIns.set(info.isIs_bdins());
        if (!TextUtils.isEmpty(info.getBackground_pic())) {
            mainPic.set(info.getBackground_pic());
        }
        if (isSelf) {
            saveSelf(info, religion);
        }
        if (getFeature() != null) {
            getFeature().onGetProfileSuccess(info);
        }
    }

    private void saveSelf(DueterInfo info, String religion) {
        Dueter me = DataBaseManager.getInstance().getActivedDueter();
        if (me == null) {
            return;
        }
        List<SubPhotos> subPhotos = new ArrayList<>();
        if (info.getSubsidiary_photos() != null) {
            for (DueterInfo.SubsidiaryPhotosBean bean : info.getSubsidiary_photos()) {
                subPhotos.add(new SubPhotos(bean.getPhoto_url(), bean.getPhoto_key(), bean.getId()));
            }
        }
        me.setNickname(info.getNickname());
        me.setBirthday(info.getNew_birth());
        me.setGender(info.getSex());
        me.setOccupation(info.getProfession());
        me.setCompany(info.getCompany());
        me.setEducation(info.getSchool());
        me.setAboutMe(info.getResume());
        me.setHobby(info.getInterest());
        me.setMateSelection(info.getMate_selection());
        me.setHeight(info.getHeight());
        if (info.getReligion() != 0) {
            me.setReligion(religion);
        }
        me.setFixed_answer(info.getFixed_answer());
        me.setIsbindIns(info.isIs_bdins());
        if (!TextUtils.isEmpty(info.getBackground_pic())) {
            me.setPhoto(info.getBackground_pic());
        }
        me.setSubPhotos(subPhotos.isEmpty() ? "" : Utils.getSubPhotoJson(subPhotos));
        DataBaseManager.getInstance().putDueter(me);
    }

    /**
     * "Engineer at Lab", "at Lab", "Engineer" or "", as on the profile built from a card.
     */
    private static String workOf(String profession, String company) {
        if (TextUtils.isEmpty(profession) || TextUtils.isEmpty(company)) {
            if (!TextUtils.isEmpty(company)) {
                return String.format("at %s", company);
            }
            return TextUtils.isEmpty(profession) ? "" : profession;
        }
        return String.format("%s at %s", profession, company);
    }

    private static String religionName(int id) {
        DictionaryData dictionaryData = SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
        if (dictionaryData != null && dictionaryData.getReligion_info() != null) {
            for (DictionaryData.ReligionInfoBean bean : dictionaryData.getReligion_info()) {
                if (bean.getId() == id) {
                    return bean.getReligion();
                }
            }
        }
        return "";
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            getFeature().onGetProfileFailed(e);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setUrl(isSelf ? NetService.NEW_MY_PROFILE : NetService.OTHER_PROFILE)
                .setNetType(2)
                .setEnableLifecycleBind(true)
                .build();
    }

    public String getIdentifier() {
        return identifier;
    }

    public ObservableField<String> getNickName() {
        return nickName;
    }

    public ObservableField<String> getAge() {
        return age;
    }

    public ObservableField<String> getWork() {
        return work;
    }

    public ObservableField<String> getCompany() {
        return company;
    }

    public ObservableField<String> getGraduation() {
        return graduation;
    }

    public ObservableField<String> getDistance() {
        return distance;
    }

    public ObservableField<String> getBio() {
        return bio;
    }

    public ObservableField<String> getHobby() {
        return hobby;
    }

    public ObservableField<String> getMateSelection() {
        return mateSelection;
    }

    public ObservableField<String> getMainPic() {
        return mainPic;
    }

    public ObservableField<String> getRegligion() {
        return regligion;
    }

    public ObservableInt getHeight() {
        return height;
    }

    public ObservableInt getSex() {
        return sex;
    }

    public ObservableBoolean getIsSelfDBBind() {
        return isSelfDBBind;
    }

    public ObservableBoolean getIsBindIns() {
        return isBindIns;
    }

    @Override
    public void onRefreshServerRes() {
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
}
