package music.duetin.dongting.presenters;

import android.content.Context;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.peldetra.mvvm.adapter.image.ImageParams;

import java.io.File;

import music.duetin.R;
import music.duetin.dongting.features.SingLoadingFeature;
import music.duetin.dongting.model.FileStorageManager;
import music.duetin.dongting.net.aliyun.AliYunService;
import music.duetin.dongting.transport.SingData;
import music.duetin.dongting.ui.view.CountView;

/**
 * Downloads lyrics, rule file and one or two AAC tracks from AliYun one at a time, mapping each to
 * a slice of a 0 to 100 progress bar.
 */
public class SingLoadingPresenter implements AliYunService.Callback {

    private final ObservableInt downloadProgress = new ObservableInt(0);
    private final ObservableInt countDownState = new ObservableInt(0);
    private final SingLoadingFeature loadingFeature;
    private final String aacKey;
    private boolean isAACSucess;
    private final String aacKey2;
    private boolean isAACSucess2;
    private final String lyricsKey;
    private boolean isLyricSuccess;
    private final String ruleFileKey;
    private boolean isRuleFileSucess;
    private final String aacBucket;
    private final String aacBucket2;
    private final String lyricsBucket;
    private final String ruleFieBucket;
    private final String userNick;
    private final String myPic;
    private final String userPic;
    private final boolean isAlone;
    private final File aacFile;
    private final File lyricFile;
    private final File ruleFile;
    private OSSAsyncTask task;
    /**
     * Not final: it is only created for a duet. When isAlone it stays null.
     */
    private File aacFile2;

    public SingLoadingPresenter(SingLoadingFeature feature, SingData data) {
        this.loadingFeature = feature;
        this.aacKey = data.getAacKey();
        this.aacKey2 = data.getAacKey2();
        this.lyricsKey = data.getLyricsKey();
        this.ruleFileKey = data.getRuleFileKey();
        this.aacBucket = data.getAacBucket();
        this.aacBucket2 = data.getAacBucket2();
        this.lyricsBucket = data.getLyricsBucket();
        this.ruleFieBucket = data.getRuleFieBucket();
        // The return value is not kept.
        data.getMyNick();
        this.userNick = data.getUserNick();
        this.myPic = data.getMyPic();
        this.userPic = data.getUserPic();
        this.isAlone = data.isAlone();


        this.aacFile = FileStorageManager.newFile(aacKey);
        if (!isAlone) {
            this.aacFile2 = FileStorageManager.newFile(aacKey2);
        }
        this.lyricFile = FileStorageManager.newFile(lyricsKey);
        this.ruleFile = FileStorageManager.newFile(ruleFileKey);
        // The constructor registers the listener. startDownload and onDestroy also manage it.
        AliYunService.getInstance().addListener(this);
    }

    public ObservableInt getDownloadProgress() {
        return downloadProgress;
    }

    public ObservableInt getCountDownState() {
        return countDownState;
    }

    public String getDecribeContent(Context context) {
        if (isAlone) {
            return context.getString(R.string.ip);
        } else {
            return context.getString(R.string.iq) + " " + userNick;
        }

    }

    public ImageParams getCenterImage() {
        String imgUrl;
        if (isAlone) {
            imgUrl = myPic;
        } else {
            imgUrl = userPic;
        }
        // An empty picture URI is replaced by a fixed local URI, so setUri never gets an empty
        // string.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "http://127.0.0.1";
        }
        ImageParams params = new ImageParams();
        params.setPlaceholderImageRes(R.drawable.ic_header);
        params.setType(ImageParams.Type.CropCircle);
        params.setUri(imgUrl);
        return params;

    }

    public String getImageUri() {
        String imgUrl;
        if (isAlone) {
            imgUrl = myPic;
        } else {
            imgUrl = userPic;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "http://127.0.0.1";
        }
        return imgUrl;

    }

    /**
     * Fetches the first file not yet finished, in the order lyrics, rule file, aac, aac2. Each
     * onDownloadSuccess calls back here for the next one. The second track is only fetched for a
     * duet.
     */
    public void startDownload() {
        // Remove then add registers the listener again after updateProgroess may have dropped it,
        // without a duplicate.
        AliYunService.getInstance().removeListener(this);
        AliYunService.getInstance().addListener(this);
        if (!isLyricSuccess) {
            task = AliYunService.getInstance().download(lyricsKey, lyricsBucket);
        } else if (!isRuleFileSucess) {
            task = AliYunService.getInstance().download(ruleFileKey, ruleFieBucket);
        } else if (!isAACSucess) {
            task = AliYunService.getInstance().download(aacKey, aacBucket);
        } else if (!isAACSucess2) {
            if (!isAlone) {
                task = AliYunService.getInstance().download(aacKey2, aacBucket2);
            }
        }
    }

    private void updateProgroess(int progress) {
        Log.d("progress", "" + progress);
        if (loadingFeature.getDownloadProgress() != null) {
            loadingFeature.getDownloadProgress().set(progress);
            // Once past 30 percent, without headphones, the listener is dropped and the current
            // task cancelled. startDownload resumes from the first unfinished file.
            if (progress > 30 && !loadingFeature.checkHeadPhoneStatus()) {
                AliYunService.getInstance().removeListener(this);
                loadingFeature.onShowCheckDialog();
                task.cancel();
            }
        }

    }

    @Override
    public void onUploadSuccess(String key) {

    }

    /**
     * Progress slices: lyrics 0 to 10, rule file 10 to 20. Solo aac covers 20 to 100. In a duet,
     * aac covers 20 to 60 and aac2 covers 60 to 100. For example, duet aac at 50 percent gives 20
     * + 40 × 0.5 = 40.
     */
    @Override
    public void onProgress(String key, final long currentSize, final long totalSize) {
        // An unknown total size is skipped, so the division by totalSize never happens.
        if (totalSize <= 0) {
            return;
        }

        if (key.equals(lyricsKey)) {
            float percent = currentSize / (float) totalSize;
            float percentProgrogress = 10 * percent;
            int progrogressToShow = (int) percentProgrogress;
            // Zero progress is not pushed, so the bar never drops back to the start of the slice.
            if (percentProgrogress > 0) {
                updateProgroess(progrogressToShow);
            }
        } else if (key.equals(ruleFileKey)) {
            float percent = currentSize / (float) totalSize;
            float percentProgrogress = 10 * percent;
            int progrogressToShow = (int) (10 + percentProgrogress);
            if (percentProgrogress > 0) {
                updateProgroess(progrogressToShow);
            }
        } else if (key.equals(aacKey)) {
            if (isAlone) {
                float percent = currentSize / (float) totalSize;
                float percentProgrogress = 80 * percent;
                int progrogressToShow = (int) (20 + percentProgrogress);
                if (percentProgrogress > 0) {
                    updateProgroess(progrogressToShow);
                }
            } else {
                float percent = currentSize / (float) totalSize;
                float percentProgrogress = 40 * percent;
                int progrogressToShow = (int) (20 + percentProgrogress);
                if (percentProgrogress > 0) {
                    updateProgroess(progrogressToShow);
                }
            }
        } else if (key.equals(aacKey2)) {
            float percent = currentSize / (float) totalSize;
            float percentProgrogress = 40 * percent;
            int progrogressToShow = (int) (60 + percentProgrogress);
            if (percentProgrogress > 0) {
                updateProgroess(progrogressToShow);
            }
        }
    }

    /**
     * Finishing only happens once all required files are done. Otherwise the next file is started.
     */
    @Override
    public void onDownloadSuccess(String key) {
        if (key.equals(lyricsKey)) {
            isLyricSuccess = true;
        } else if (key.equals(ruleFileKey)) {
            isRuleFileSucess = true;
        } else if (key.equals(aacKey)) {
            isAACSucess = true;
        } else if (key.equals(aacKey2)) {
            isAACSucess2 = true;
        }

        if (isAACSucess && isRuleFileSucess && isLyricSuccess) {
            if (isAlone || isAACSucess2) {
                if (loadingFeature != null) {
                    loadingFeature.onDownloadSuccess();
                }
            } else {
                startDownload();
            }
        } else {
            startDownload();
        }
    }

    /**
     * Any single file failure ends the whole load. Nothing is retried here.
     */
    @Override
    public void onFailure(String key) {
        if (loadingFeature != null) {
            loadingFeature.onDownloadFailed();
        }
    }

    /**
     * Tells the service where each key is stored. Unknown keys, and aacKey2 when solo, give null.
     */
    @Override
    public String getFilePath(String key) {
        if (key.equals(lyricsKey)) {
            return lyricFile.getPath();
        } else if (key.equals(ruleFileKey)) {
            return ruleFile.getPath();
        } else if (key.equals(aacKey)) {
            return aacFile.getPath();
        } else if (key.equals(aacKey2)) {
            if (!isAlone) {
                return aacFile2.getPath();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Listener removal and cancel both run even if the download already finished. Exceptions from
     * cancel are swallowed.
     */
    public void onDestroy() {
        loadingFeature.getCountDownAnimationState().set(CountView.ANIMATION_CANCEL);
        AliYunService.getInstance().removeListener(this);
        try {
            if (task != null) {
                task.cancel();
            }
        } catch (Exception e) {

        }

    }
}
