package music.duetin;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dongting.duetin";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "google";
    public static final int VERSION_CODE = 58;
    public static final String VERSION_NAME = "V1.7.04";
    public static final boolean IS_JUST_TEST = false;
    public static final boolean LEO_DEBUG = false;
    public static final String SERVER_VERSION = "v7";
    public static final String SERVER_URL="https://api.example/api/v2/";
    public static final String SERVER_UP_URL="https://upload.example/";

    public static final String MARKET_NAME = "google";
    public static final String VERSION_NUMBER = "1.7.04";


}
