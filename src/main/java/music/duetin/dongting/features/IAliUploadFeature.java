/*
 * Upload callbacks for start, for success with a URL string, and for failure with a message.
 */
package music.duetin.dongting.features;

public interface IAliUploadFeature extends IBaseFeature{

    void onPicStartUpload();

    void onUploadSuccess(String url);

    void onUploadFailed(String message);
}
