/*
 * Exposes profile fields as data-binding observables and receives the result of loading a profile.
 * Views bound to these getters update whenever the observables' values are set.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.DueterInfo;

public interface IProfileInfoFeature extends IBaseFeature {

    public ObservableField<String> getBio();

    public ObservableField<String> getNickName();

    public ObservableField<String> getAge();

    public ObservableField<String> getCompany();

    public ObservableField<String> getMateSelection();

    /**
     * Height is the one numeric profile field, held as an ObservableInt rather than a string.
     */
    public ObservableInt getHeight();

    public ObservableField<String> getReligion();

    public ObservableField<String> getGraduation();

    public ObservableField<String> getWork();

    public ObservableField<String> getDistance();

    public ObservableField<String> getHobby();

    public ObservableBoolean getIsSelf();

    public ObservableBoolean getIsSelfDBBind();

    public ObservableBoolean getIsBindIns();

    /**
     * Paired with onGetProfileFailed, which gets the ApiException instead of a DueterInfo.
     */
    public void onGetProfileSuccess(DueterInfo dueterInfo);

    public void onGetProfileFailed(ApiException e);

    /**
     * Navigation and back actions take no arguments, so any target data must come from the
     * implementer's own state.
     */
    public void navToEditProfile();

    public void navToSetting();

    public void navToPosts();

    public void goback();
}
