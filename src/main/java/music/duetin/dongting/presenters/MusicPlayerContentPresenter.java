/*
 * Plays one duet track with MediaPlayer and exposes what the screen shows as data-binding
 * observables. prepare fills the header, singer, title and cover fields from a PlayAllMusicData,
 * builds the lyric segment ticker and starts asynchronous loading on a fresh player. onPrepared
 * then starts playback and posts the first tick. AnimationRunnable reposts itself every second to
 * update the CD state, the two header states from the current lyric segment, and the seek-bar
 * percentage. The view must relay seek-bar touches and visibility changes, and call onDestroy to
 * release the player and stop the ticks.
 */
package music.duetin.dongting.presenters;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;

import music.duetin.dongting.features.MusicPlayerContentFeature;
import music.duetin.dongting.model.FileStorageManager;
import music.duetin.dongting.model.LyricRuler;
import music.duetin.dongting.transport.PlayAllMusicData;
import music.duetin.dongting.ui.view.CDView;
import music.duetin.dongting.utils.Debug;

public class MusicPlayerContentPresenter implements MediaPlayer.OnPreparedListener , MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener,MediaPlayer.OnErrorListener {

    //cd状态
    private final ObservableInt cdState = new ObservableInt(0);
    //左头部在歌曲的不同阶段的显示状态
    private final ObservableInt leftState = new ObservableInt(-1);
    //右头部在歌曲的不同阶段的显示状态
    private final ObservableInt rightState = new ObservableInt(-1);


    /**
     * Header image address for the from-user, set to a fixed default when the data leaves it
     * empty.
     */
    private final ObservableField<String> leftHeader = new ObservableField<>();

    /**
     * Header image address for the to-user, with the same fallback rule as leftHeader.
     */
    private final ObservableField<String> rightHeader = new ObservableField<>();
    //cd封面链接
    private final ObservableField<String> cdImage = new ObservableField<>();
    //歌手
    private final ObservableField<String> singers = new ObservableField<>();
    //歌曲名字
    private final ObservableField<String> musicName = new ObservableField<>();
    //进度条
    private final ObservableInt progress = new ObservableInt();

    /**
     * Created in the constructor, so ticks run on the looper of the thread that built the
     * presenter.
     */
    private final Handler handler;
    //歌词
    private LyricRuler lyricRuler;
    /**
     * From-user identifier of the last track whose voice URL was non-empty; null before that.
     */
    private String fIdentifier;
    /**
     * True between onSeekStartTouch and onSeekChanged, so ticks don't overwrite the bar while the
     * user drags it.
     */
    private boolean isTouchSeekbar;
    /**
     * Set only by onInVisible when the player was running, and cleared by onCompletion; onVisible
     * resumes only when it is set.
     */
    private boolean isPlaying;
    /**
     * Set in onPrepared; seeks, resumes and seek-complete restarts are ignored until then.
     */
    private boolean isPrepared;
    /**
     * Set by onDestroy; a running tick stops reposting itself once it sees it.
     */
    private boolean isRelease;
    /**
     * Track length in milliseconds from getDuration, used as the divisor for progress percentages.
     */
    private long duration;
    /**
     * Replaced by a new instance on every prepare, so the listener set in the constructor only
     * covers this first instance.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private MusicPlayerContentPresenter.AnimationRunnable runnable;

    public MusicPlayerContentPresenter(MusicPlayerContentFeature feature) {
        mediaPlayer.setOnPreparedListener(this);
        handler = new Handler();
    }

    /**
     * Returns at once when the voice URL is empty. The lyric ruler is created only on the first
     * call, and it must exist before AnimationRunnable is built, because that constructor pulls
     * the first segment from it. The old player is released, and a new one gets all four listeners
     * before prepareAsync. An IOException from setDataSource is only logged to Crashlytics, and
     * the player stays unprepared.
     */
    public void prepare(PlayAllMusicData musicinfo) {
        String filePath;
        if (TextUtils.isEmpty(musicinfo.getVoice_url())) {
            return;
        }
        filePath = musicinfo.getVoice_url();
        if (TextUtils.isEmpty(musicinfo.getFrom_user_tx())) {
            leftHeader.set("http://127.0.0.1/");
        } else {
            leftHeader.set(musicinfo.getFrom_user_tx());
        }
        if (TextUtils.isEmpty(musicinfo.getTo_user_tx())) {
            rightHeader.set("https://127.0.0.1/");
        } else {
            rightHeader.set(musicinfo.getTo_user_tx());
        }
        if (lyricRuler == null) {//还没有加载过歌词文件
            lyricRuler = new LyricRuler(FileStorageManager.newFile(musicinfo.getSegments_key_name()));
        }
        // Joins the two user names: from-name X and to-name Y give "X & Y".
        singers.set(String.format("%s & %s", musicinfo.getFrom_user_name(), musicinfo.getTo_user_name()));
        musicName.set(musicinfo.getMusic_name());
        if (TextUtils.isEmpty(musicinfo.getMusic_image())) {
            cdImage.set("http://127.0.0.1/");
        } else {
            cdImage.set(musicinfo.getMusic_image());
        }
        // from_part_to 0 makes the runnable treat part A as this side; any other value means part
        // B.
        int state = musicinfo.getFrom_part_to();
        fIdentifier = musicinfo.getFrom_identifier();
        String tIdentifier = musicinfo.getTo_identifier();
        runnable = new MusicPlayerContentPresenter.AnimationRunnable(state);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Crashlytics.logException(e);
        }
    }

    public ObservableField<String> getLeftHeader() {
        return leftHeader;
    }

    public ObservableField<String> getMusicName() {
        return musicName;
    }

    public ObservableField<String> getRightHeader() {
        return rightHeader;
    }

    public ObservableField<String> getSingers() {
        return singers;
    }

    public ObservableField<String> getCdImage() {
        return cdImage;
    }

    public ObservableInt getCdState() {
        return cdState;
    }

    public ObservableInt getLeftState() {
        return leftState;
    }

    public ObservableInt getRightState() {
        return rightState;
    }

    public ObservableInt getProgress() {
        return progress;
    }

    public void onSeekStartTouch() {
        isTouchSeekbar = true;
    }

    /**
     * progress is a percentage. With duration 200000 ms, progress 25 seeks to 200000*25/100 =
     * 50000 ms. The long multiply runs before the divide, so no precision is lost. onSeekComplete
     * then restarts playback.
     */
    public void onSeekChanged(int progress) {
        if (isPrepared) {
            mediaPlayer.seekTo((int)(duration * progress / 100));
        }
        this.progress.set(progress);
        isTouchSeekbar = false;
    }

    /**
     * isRelease stops a tick that is already running from reposting, and removeCallbacks drops the
     * tick still queued.
     */
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isRelease = true;
        handler.removeCallbacks(runnable);
    }

    /**
     * Resumes only what onInVisible paused, and restarts the ticks it removed.
     */
    public void onVisible() {
        if (isPlaying && isPrepared) {
            mediaPlayer.start();
            handler.post(runnable);
        }
    }

    /**
     * Remembers that the player was running, so onVisible can resume it later.
     */
    public void onInVisible() {
        if (mediaPlayer.isPlaying()) {
            isPlaying = true;
            mediaPlayer.pause();
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        handler.post(runnable);
        duration = mp.getDuration();
        // Playback starts as soon as loading finishes, with the once-a-second ticks already
        // queued.
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Clearing isPlaying keeps onVisible from restarting a finished track.
        if (isPrepared) {
            isPlaying = false;
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {//播放器的seek完成时
        // Every completed seek resumes playback, even when the player had been paused or had
        // finished.
        if (isPrepared) {
            mediaPlayer.start();
        }
    }


    /**
     * Lyric-segment ticker: each run compares the player position in milliseconds with the current
     * segment's start and end times.
     */
    private class AnimationRunnable implements Runnable {

        private final String part;
        LyricRuler.Segment.SegmentsBean bean;
        long startTime;

        /**
         * Takes the first segment at construction, so lyricRuler must already be set.
         */
        AnimationRunnable(int state) {
            part = state == 0 ? "A" : "B";
            bean = lyricRuler.nextSegmentBean();
        }

        @Override
        public void run() {
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            long currentPostion = mediaPlayer.getCurrentPosition();
            if (!mediaPlayer.isPlaying()) {
                cdState.set(CDView.CD_STOP);
            } else {
                cdState.set(CDView.CD_START);
            }
            if (bean != null) {
                long start = bean.getStart_time();
                long end = bean.getEnd_time();
                // An end of -1 marks a segment open to the end of the track. Inside the window, a
                // bean part equal to this side's part sets left 1 and right 0. Part C sets both to
                // 1, part D sets both to 0, and any other part sets left 0 and right 1. With state
                // 0 (part A), a B segment gives left 0 and right 1.
                if (currentPostion >= start && currentPostion <= (end == -1 ? Integer.MAX_VALUE : end)) {
                    if (part.equals(bean.getPart())) {
                        leftState.set(1);
                        rightState.set(0);
                    } else if (bean.getPart().equals("C")) {
                        leftState.set(1);
                        rightState.set(1);
                    } else if (bean.getPart().equals("D")) {
                        leftState.set(0);
                        rightState.set(0);
                    } else {
                        leftState.set(0);
                        rightState.set(1);
                    }
                } else if (currentPostion > (end == -1 ? Integer.MAX_VALUE : end)) {
                    // Past the window the next segment is fetched and only tested on the next
                    // tick, so segments advance one per second.
                    bean = lyricRuler.nextSegmentBean();
                }
            }
            if (!isTouchSeekbar) {
                // Percent played: 30000 ms of 120000 ms gives 30000*100/120000 = 25.
                progress.set((int)(mediaPlayer.getCurrentPosition() * 100 / duration));
            }
            if (!isRelease) {
                //执行下一次任务
                handler.postDelayed(this, 1000);
            }
        }
    }

    public String getIdentifier() {
        return fIdentifier;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Debug.log("------onError:" + what+" extra:" + extra);
        return false;
    }
}
