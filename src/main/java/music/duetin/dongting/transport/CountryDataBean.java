package music.duetin.dongting.transport;

import java.util.List;

/**
 * The country list of the asset englishCountryJson.json.
 */
public class CountryDataBean {
    public List<CountryInnerBean> data;

    public static class CountryInnerBean {
        private String countryCode;
        private String countryName;
        private String phoneCode;

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getPhoneCode() {
            return phoneCode;
        }
    }
}
