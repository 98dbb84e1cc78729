/*
 * Immutable play request pairing a part id with a song URL and a clicked flag.
 */
package music.duetin.dongting.eventhub;

public class HomePlayMusicEvent {
    private int partId;
    private String songUrl;
    private boolean userClicked;//用户是否有过点击事件

    public HomePlayMusicEvent(int id, String url, boolean clicked) {
        partId = id;
        songUrl = url;
        userClicked = clicked;
    }
    public int getPartId() {
        return partId;
    }
    public String getUrl() {
        return songUrl;
    }
    /**
     * Returns the clicked flag passed to the constructor, not any playback state.
     */
    public boolean isPlay() {
        return userClicked;
    }
}
