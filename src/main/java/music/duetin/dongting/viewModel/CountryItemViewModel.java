/*
 * Holds one row of a country phone-code picker. The constructor copies the country code, name and
 * dial code from a CountryDataBean entry together with an icon resource. onSelectPhoneCode posts
 * those three values as a PhoneCodeEvent on the default EventBus for whichever subscriber handles
 * the choice. Its lifecycle and bus hooks are empty, so an item needs no setup or teardown.
 */
package music.duetin.dongting.viewModel;

import android.support.annotation.DrawableRes;

import music.duetin.R;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.PhoneCodeEvent;
import music.duetin.dongting.features.PhoneCodeChosenFeature;
import music.duetin.dongting.transport.CountryDataBean;

import org.greenrobot.eventbus.EventBus;

public class CountryItemViewModel extends BaseViewModel implements PhoneCodeChosenFeature {

    public String countryCode;
    public String countryName;
    public String phoneCode;
    public int iconId;


    public CountryItemViewModel(CountryDataBean.CountryInnerBean bean, int iconId) {
        this.countryCode = bean.getCountryCode();
        this.countryName = bean.getCountryName();
        this.phoneCode = bean.getPhoneCode();
        this.iconId = iconId;
    }

    /**
     * Exposes iconId as the drawable property; setDrawable replaces it.
     */
    @DrawableRes
    public int getDrawable() {
        return iconId;
    }

    public void setDrawable(@DrawableRes int iconId) {
        this.iconId = iconId;
    }

    @Override
    public void onSelectPhoneCode() {
        EventBus.getDefault().post(new PhoneCodeEvent(countryCode, countryName, phoneCode));
    }

    @Override
    public int layoutId() {
        return R.layout.v2_item_country;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void registerBus() {
    }

    @Override
    public void unRegisterBus() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
    }
}
