/*
 * Immutable bundle of a user's id, identifier, image URL and nickname, set together by the
 * constructor in that order and read only through getters.
 */
package music.duetin.dongting.eventhub;

public class HomeNavToProfileEvent {
    private int userId;
    private String identifier;
    private String img_url;
    private String nickName;
    public HomeNavToProfileEvent(int userId, String identifier, String img_url, String nickName) {
        this.userId = userId;
        this.identifier = identifier;
        this.img_url = img_url;
        this.nickName = nickName;
    }

    public int getUserId() {
        return userId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getNickName() {
        return nickName;
    }
}
