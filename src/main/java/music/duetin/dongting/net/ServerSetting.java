package music.duetin.dongting.net;

/**
 * The one setting that points the app at a stand-in server: the system property "duetin.server",
 * else the environment variable DUETIN_SERVER, a base URL with its port, ending in "/" (for
 * example http://127.0.0.1:18080/).
 */
public final class ServerSetting {

    private ServerSetting() {
    }

    /**
     * The setting's base URL followed by path, or the given address when the setting is absent.
     */
    public static String url(String given, String path) {
        String base = System.getProperty("duetin.server", System.getenv("DUETIN_SERVER"));
        return base == null || base.isEmpty() ? given : base + path;
    }
}
