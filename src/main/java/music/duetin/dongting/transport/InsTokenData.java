package music.duetin.dongting.transport;

public class InsTokenData extends BaseData {
    private String access_token;
    private String backend;
    private String uid;

    public String getAccess_token() {
        return access_token;
    }

    public String getBackend() {
        return backend;
    }

    public String getUid() {
        return uid;
    }
}
