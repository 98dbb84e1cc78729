/*
 * Declares a single callback fired when a phone code is selected.
 */
package music.duetin.dongting.features;

public interface PhoneCodeChosenFeature {

    void onSelectPhoneCode();
}
