/*
 * Carries a country code, country name and phone code as public mutable strings, declared after
 * the constructor that sets them.
 */
package music.duetin.dongting.eventhub;

public class PhoneCodeEvent {

    public PhoneCodeEvent(String countryCode, String countryName, String phoneCode) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.phoneCode = phoneCode;
    }

    public String countryCode;
    public String countryName;
    public String phoneCode;
}
