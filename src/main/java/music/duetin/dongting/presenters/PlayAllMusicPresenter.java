/*
 * Loads a duet's playback data in two stages. The request to main/playallmusic/<id>/ returns a
 * PlayAllMusicData. Its segment file is then downloaded through the shared AliYunService. The data
 * reaches the feature only after that download succeeds, so the segment file is stored locally
 * first. The presenter registers as a download listener on construction, and onDestroy must run to
 * unregister it and cancel the transfer.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import java.io.File;
import java.util.Locale;

import music.duetin.dongting.features.IPlayAllMusicFeature;
import music.duetin.dongting.model.FileStorageManager;
import music.duetin.dongting.net.aliyun.AliYunService;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.PlayAllMusicData;

public class PlayAllMusicPresenter extends AbsPresenter<PlayAllMusicData, IPlayAllMusicFeature> implements AliYunService.Callback {
    /**
     * Placed in the request path: id 42 gives main/playallmusic/42/.
     */
    private int id;
    /**
     * Object key of the pending download; callbacks for any other key are ignored.
     */
    private String key;
    private PlayAllMusicData musicInfo;
    private OSSAsyncTask asyncTask;

    public PlayAllMusicPresenter(IPlayAllMusicFeature feature, int id) {
        super(feature);
        this.id = id;
        AliYunService.getInstance().addListener(this);
    }

    @Override
    public void processResult(PlayAllMusicData playAllMusicData) {
        musicInfo = playAllMusicData;
        if (musicInfo != null) {
            String bucket = musicInfo.getSegments_bucket_name();
            key = musicInfo.getSegments_key_name();
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(bucket)) {//服务器给的数据有误
                if(getFeature() != null){
                    getFeature().onGetPlayAllMusicError(new ApiException(-1,"阿里云下载错误"));
                }
                return;
            }
            asyncTask = AliYunService.getInstance().download(key, bucket);
        } else {
            if(getFeature() != null){
                getFeature().onGetPlayAllMusicError(new ApiException(-1,"阿里云下载错误"));
            }
        }
    }

    @Override
    public void onError(ApiException exception) {
        super.onError(exception);
        if(getFeature() != null){
            getFeature().onGetPlayAllMusicError(exception);
        }
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setNetType(1)
                .setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setUrl(String.format(Locale.getDefault(), "main/playallmusic/%d/", id))
                .build();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onProgress(String oosKey, long progress, long max) {

    }

    @Override
    public void onUploadSuccess(String key) {

    }

    @Override
    public void onDownloadSuccess(String key) {
        if (key.equals(this.key)) {
            if (getFeature() != null) {
                getFeature().onGetPlayAllMusicData(musicInfo);
            }
        }
    }

    @Override
    public void onFailure(String key) {
        if (key.equals(this.key)) {
            if (getFeature() != null) {
                getFeature().onGetPlayAllMusicError(new ApiException(-1, ""));
            }
        }
    }

    @Override
    public void onDestroy() {
        AliYunService.getInstance().removeListener(this);
        if (asyncTask != null) {
            asyncTask.cancel();
        }
    }

    @Override
    public String getFilePath(String oosKey) {
        return FileStorageManager.getFilePath() + File.separator + oosKey;
    }
}
