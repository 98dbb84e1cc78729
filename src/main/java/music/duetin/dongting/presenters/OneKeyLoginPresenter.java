/*
 * Backs one-tap login for an account already stored in the local Dueter database. The constructor
 * caches that record's nickname and photo, and the getters expose them to the view.
 * setOneKeyLoginUserActive marks the record active. No request is configured: getNetOptionBuilder
 * returns null and isNeedNetServer is false.
 */
package music.duetin.dongting.presenters;

import android.content.Context;
import android.text.TextUtils;

import music.duetin.R;
import music.duetin.dongting.features.IOnekeyLoginFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.SignData;

public class OneKeyLoginPresenter extends AbsPresenter<SignData,IOnekeyLoginFeature> {
    private String nickname;
    private String image;
    private int dueterId;
    private boolean isAlreadyUploadPhoto;

    /**
     * An id of 0 skips the lookup and leaves every cached field at its default, and so does an id
     * with no stored record. The photo counts as uploaded only when it is non-empty.
     */
    public OneKeyLoginPresenter(IOnekeyLoginFeature feature,int dueterid) {
        super(feature);
        this.dueterId = dueterid;
        if (dueterid != 0) {
            final Dueter pu = DataBaseManager.getInstance().getDueterByIdNotCreate(dueterid);
            if (pu != null) {
                nickname = pu.getNickname();
                image = pu.getPhoto();
                isAlreadyUploadPhoto = !TextUtils.isEmpty(pu.getPhoto());
            }
        }
    }

    /**
     * Reads the record again instead of reusing the constructor's copy, sets active and writes it
     * back with putDueter. Does nothing for id 0 or a missing record.
     */
    public void setOneKeyLoginUserActive() {
        if (dueterId != 0) {
            Dueter pu = DataBaseManager.getInstance().getDueterByIdNotCreate(dueterId);
            if (pu != null) {
                pu.setActive(true);
                DataBaseManager.getInstance().putDueter(pu);
            }
        }
    }


    @Override
    public void processResult(SignData signData) {

    }

    @Override
    public boolean isNeedNetServer() {
        return false;
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Inserts the cached nickname into the R.string.jw format string.
     */
    public String getNickname(Context context) {
        return String.format(context.getString(R.string.jw), nickname);
    }

    public String getImage() {
        return image;
    }

    public int getDueterId() {
        return dueterId;
    }

    public boolean isAlreadyUploadPhoto() {
        return isAlreadyUploadPhoto;
    }
}
