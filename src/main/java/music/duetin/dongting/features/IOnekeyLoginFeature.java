/*
 * Declares login and not-now click handlers plus nickname and image getters for IBaseFeature
 * implementers.
 */
package music.duetin.dongting.features;

public interface IOnekeyLoginFeature extends IBaseFeature {

    void onLoginClicked();

    void onNotNowClicked();

    String getNickName();

    String getImage();

}
