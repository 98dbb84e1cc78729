/*
 * Receives SignData when a nickname upload succeeds, or a plain failure callback.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.transport.SignData;

public interface UploadNickFeature extends IBaseFeature {

    public void onNickUploadSuccess(SignData data);

    public void onNickFailed();
}
