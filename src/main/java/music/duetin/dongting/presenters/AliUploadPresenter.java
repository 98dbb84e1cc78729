/*
 * Uploads a local photo to cloud storage through the shared AliYunService and reports the outcome
 * to the feature. uploadPic builds a unique object key and compresses the image with Luban. It
 * then uploads the compressed file, or the original if compression fails, and returns the key at
 * once. Because this presenter listens on a shared service, each result callback logs a Firebase
 * event but tells the feature only when the key matches the latest upload. The base presenter's
 * server request path is switched off.
 */
package music.duetin.dongting.presenters;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import music.duetin.DuetinApplicaition;
import music.duetin.dongting.features.IAliUploadFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.aliyun.AliYunService;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.BaseData;
import music.duetin.dongting.utils.Debug;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AliUploadPresenter extends AbsPresenter<BaseData, IAliUploadFeature>
        implements AliYunService.Callback {
    /**
     * Key of the most recent upload. Each uploadPic call replaces it, so only that upload's result
     * reaches the feature.
     */
    private String keyPhoto;

    public AliUploadPresenter(IAliUploadFeature feature) {
        super(feature);
        // Registers on the singleton service here; release is the matching call that removes this
        // listener.
        AliYunService.getInstance().addListener(this);
    }

    /**
     * Returns the object key at once, before compression or upload finish, or an empty string when
     * the file is missing or no feature is attached. Completion is reported later through the
     * service callbacks.
     */
    public String uploadPic(String path) {
        File pic = new File(path);
        if (!pic.exists()) {
            return "";
        }

        if (getFeature() != null) {
            getFeature().onPicStartUpload();
            // The key format is <user id>_img_<epoch millis>.jpg, e.g. 42_img_123456789.jpg; this
            // variant reads the id from the active user.
            this.keyPhoto = DataBaseManager.getInstance().getActivedDueter().getDueterId() + "_img_" + System.currentTimeMillis() + ".jpg";
            final String key = this.keyPhoto;

            Debug.log("pic size:" + pic.length() + " pic name:" + pic.getName());
            // ignoreBy(80) leaves files under 80 KB uncompressed, output goes into the source
            // file's folder, and the filter skips GIFs and empty names.
            Luban.with(getFeature().getActivity().getApplicationContext())
                    .load(pic)
                    .ignoreBy(80)
                    .setTargetDir(pic.getParentFile().getPath())
                    .filter(fileName -> !(TextUtils.isEmpty(fileName) || fileName.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            Debug.log("start compress file");
                        }

                        @Override
                        public void onSuccess(File file) {
                            AliYunService.getInstance().upload(key,
                                    "duetin-user-photo", file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            Debug.log("compress file error:" + e.getLocalizedMessage());
                            // Falls back to the original file, so a compression failure still
                            // uploads the photo under the same key.
                            AliYunService.getInstance().upload(key, "duetin-user-photo", pic.getAbsolutePath());
                        }
                    }).launch();
            return this.keyPhoto;
        } else {
            return "";
        }
    }

    /**
     * Same flow as uploadPic(String), but the key is built from the given uid instead of the
     * active user.
     */
    public String uploadPic(String path, int uid) {
        File pic = new File(path);
        if (!pic.exists()) {
            return "";
        }

        if (getFeature() != null) {
            getFeature().onPicStartUpload();
            this.keyPhoto = uid + "_img_" + System.currentTimeMillis() + ".jpg";
            final String key = this.keyPhoto;

            Debug.log("pic size:" + pic.length() + " pic name:" + pic.getName());
            Luban.with(getFeature().getActivity().getApplicationContext())
                    .load(pic)
                    .ignoreBy(80)
                    .setTargetDir(pic.getParentFile().getPath())
                    .filter(fileName -> !(TextUtils.isEmpty(fileName) || fileName.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            Debug.log("start compress file");
                        }

                        @Override
                        public void onSuccess(File file) {
                            AliYunService.getInstance().upload(key,
                                    "duetin-user-photo", file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            Debug.log("compress file error:" + e.getLocalizedMessage());
                            AliYunService.getInstance().upload(key, "duetin-user-photo", pic.getAbsolutePath());
                        }
                    }).launch();
            return this.keyPhoto;
        } else {
            return "";
        }

    }

    @Override
    public void onUploadSuccess(String key) {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        //google eventLog
        Bundle bundle = new Bundle();
        if (dueter != null) {
            bundle.putString("userId", String.valueOf(dueter.getDueterId()));
        } else {
            bundle.putString("userId", "用户未激活");
        }

        bundle.putString("photoKey", key);
        bundle.putString("uuid", UUIDs.getUUID());
        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        bundle.putString("value", "ali_upload_success");
        FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("ali_upload_success", bundle);

        // Analytics are logged for every key, but the feature hears only about the current one;
        // e.g. a late callback for an older key is ignored after a newer uploadPic.
        if (key.equals(this.keyPhoto) && getFeature() != null) {
            getFeature().onUploadSuccess(key);
        }
    }

    @Override
    public void onDownloadSuccess(String key) {

    }

    /**
     * Returns null; with onDownloadSuccess empty, this presenter handles only uploads.
     */
    @Override
    public String getFilePath(String key) {
        return null;
    }

    @Override
    public void onFailure(String key) {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        //google eventLog
        Bundle bundle = new Bundle();

        if (dueter != null) {
            bundle.putString("userId", String.valueOf(dueter.getDueterId()));
        } else {
            bundle.putString("userId", "用户未激活");
        }

        bundle.putString("photoKey", key);
        bundle.putString("uuid", UUIDs.getUUID());
        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        bundle.putString("value", "ali_upload_failed");
        FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("ali_upload_failed", bundle);

        if (key.equals(this.keyPhoto) && getFeature() != null) {
            getFeature().onUploadFailed(key);
        }
    }

    @Override
    public void onProgress(String key, long currentSize, long totalSize) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public void processResult(BaseData result) {

    }


    /**
     * Call this when done with the presenter, so the singleton service stops notifying it.
     */
    public void release() {
        AliYunService.getInstance().removeListener(this);
    }

    @Override
    public boolean isNeedNetServer() {
        // false makes initResFromServer and loadMoreResFromServer return at once, so the null from
        // getNetOptionBuilder is never used.
        return false;
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return null;
    }
}
