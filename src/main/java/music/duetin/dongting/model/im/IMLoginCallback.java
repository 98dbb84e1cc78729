/*
 * Reports IM login completion with the logged-in user id, or a login failure.
 */
package music.duetin.dongting.model.im;

public interface IMLoginCallback {
    void onIMLoginSuccess(int userId);
    void onIMError();
}
