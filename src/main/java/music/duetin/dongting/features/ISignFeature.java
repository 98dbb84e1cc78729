/*
 * Declares cancel, sign and two third-party login actions, and does not extend IBaseFeature.
 */
package music.duetin.dongting.features;

public interface ISignFeature {

    void cancel();

    void sign();

    void loginFaceBook();

    void loginIns();
}
