/*
 * Declares argument-free success and failure callbacks for a version check.
 */
package music.duetin.dongting.features;

public interface IVersionCheckFeature extends IBaseFeature {

    void onVersionCheckFailed();

    void onVersionCheckSuccess();

}
