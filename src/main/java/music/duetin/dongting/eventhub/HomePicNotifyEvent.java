package music.duetin.dongting.eventhub;

/**
 * The user's main photo changed; the home page shows the new one on its first card.
 */
public class HomePicNotifyEvent {
    private String img_url;

    public HomePicNotifyEvent(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }
}
