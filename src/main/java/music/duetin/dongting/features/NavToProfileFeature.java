/*
 * Navigates to a profile given its id, nickname, avatar and distance text.
 */
package music.duetin.dongting.features;

public interface NavToProfileFeature {
    public void navToProfile(int dueterId, String nickName, String avatar, String distance);
}
