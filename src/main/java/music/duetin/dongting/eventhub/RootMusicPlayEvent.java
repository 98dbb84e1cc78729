/*
 * Immutable request carrying a music id, its URL and an action code, set once by the constructor.
 */
package music.duetin.dongting.eventhub;

public class RootMusicPlayEvent {
    /**
     * Expected values for action; the constructor stores any int as given.
     */
    public static final int ACTION_PLAY = 0;
    public static final int ACTION_STOP = 1;
    private int musicId;
    private String musicUrl;
    private int action;


    public RootMusicPlayEvent( int musicId, String musicUrl,int action ) {
        this.musicId = musicId;
        this.musicUrl = musicUrl;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getMusicUrl() {
        return musicUrl;
    }
}
