package music.duetin.dongting.eventhub;

/**
 * An action taken on the profile of userId: 1 and 2 are read by the home page, 3 (dislike) and
 * 4 (like) by the "liked me" page.
 */
public class ProfileActionEvent {
    private int action;
    private int userId;

    public ProfileActionEvent(int action, int userId) {
        this.action = action;
        this.userId = userId;
    }

    public int getAction() {
        return action;
    }

    public int getUserId() {
        return userId;
    }
}
