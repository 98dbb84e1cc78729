package music.duetin.dongting.transport;

public class GenIMData extends BaseData {
    private int user_id;
    private String identifier;
    private String usersig;
    private long expire_time;

    public int getUser_id() {
        return user_id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUsersig() {
        return usersig;
    }

    public long getExpire_time() {
        return expire_time;
    }
}
