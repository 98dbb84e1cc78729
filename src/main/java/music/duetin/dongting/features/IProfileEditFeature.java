/*
 * Declares success and failure callbacks for an edit-profile operation, neither carrying any data.
 */
package music.duetin.dongting.features;

public interface IProfileEditFeature extends IBaseFeature {

    public void onEditProfileSuccess();

    public void onEditProfileFailed();

}
