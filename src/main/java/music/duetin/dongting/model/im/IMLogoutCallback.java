/*
 * Reports whether an IM logout request succeeded or failed.
 */
package music.duetin.dongting.model.im;

public interface IMLogoutCallback {
    void onIMLogoutSuccess();
    void onIMLogoutFailedError();
}
