/*
 * Profile edit outcome callbacks; neither success nor failure carries any data.
 */
package music.duetin.dongting.features;

public interface IEditProfileFeature extends IBaseFeature{
    void onEditProfileSuccess();
    void onEditProfileFailed();
}
