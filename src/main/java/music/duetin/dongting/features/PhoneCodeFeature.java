/*
 * Declares the phone-code click and SMS request success and failure callbacks.
 */
package music.duetin.dongting.features;

public interface PhoneCodeFeature extends IBaseFeature {

    void onPhoneCodeClick();

    void onGetSMSSuccess();

    void onGetSMSFail();
}
