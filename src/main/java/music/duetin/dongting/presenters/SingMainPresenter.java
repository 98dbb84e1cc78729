/*
 * Drives the duet singing screen: it exposes data-binding observables and display values copied
 * from a SingData snapshot. prepare records a recording key, builds the lyric ruler and a
 * repeating AnimationRunnable, then posts the runnable on the handler. Every 500 ms the runnable
 * walks the ruler segments and sets leftState and rightState to show which side is active. reset
 * cancels that loop and puts duration and enableLyric back to -1, and onDestroy also deletes the
 * stored aac2, lyric and ruler files. prepare must run first, because the runnable reads its first
 * segment from lyricRuler in its constructor.
 */
package music.duetin.dongting.presenters;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;

import com.peldetra.mvvm.adapter.image.ImageParams;

import java.util.Objects;

import music.duetin.R;
import music.duetin.dongting.features.SingMainContentFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.FileStorageManager;
import music.duetin.dongting.model.LyricRuler;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.transport.SingData;
import music.duetin.dongting.ui.view.CDView;

public class SingMainPresenter {

    private final SingMainContentFeature content;

    /**
     * user nick
     */
    private final String myNick, userNick;

    /**
     * user image url
     */
    private final String myPic, userPic;

    /**
     * center image url
     */
    private final String imageUrl;

    private final boolean isAlone;
    /**
     * music info
     */
    private final String aac, lyric, ruler, aac2;


    private final String singers;
    private final int myPart;
    private final String musicName;

    private final int musicId;
    private final int partId;

    private int syncTime;
    private int greetId ;

    /**
     * Starts at 0; prepare switches it to CDView.CD_START and reset switches it to CDView.CD_STOP.
     */
    private final ObservableInt cdState = new ObservableInt(0);

    /**
     * leftState and rightState stay at -1 until the runnable first finds the audio time inside a
     * segment window; after that each is 0 or 1.
     */
    private final ObservableInt leftState = new ObservableInt(-1);
    private final ObservableInt rightState = new ObservableInt(-1);

    private final ObservableField<String> lyricFilePath = new ObservableField<>();

    /**
     * Stays at -1 until prepare sets it to 1; reset puts it back to -1.
     */
    private final ObservableInt enableLyric = new ObservableInt(-1);

    /**
     * The initial 0 makes getCountTime return 0.
     */
    private final ObservableLong duration = new ObservableLong(0);

    /**
     * Built in prepare from the active dueter id followed by the current time in milliseconds.
     */
    private String wavKey;
    private AnimationRunnable runnable;
    private LyricRuler lyricRuler;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the presenter, and the runnable runs on that thread.
     */
    private final Handler handler;

    public SingMainPresenter(SingMainContentFeature content, SingData data) {
        this.content = content;

        //init view info
        this.myNick = data.getMyNick();
        this.userNick = data.getUserNick();

        this.myPic = data.getMyPic();
        this.userPic = data.getUserPic();

        this.imageUrl = data.getImageUrl();
        this.aac = data.getAacKey();
        this.lyric = data.getLyricsKey();
        this.ruler = data.getRuleFileKey();
        this.aac2 = data.getAacKey2();

        this.isAlone = data.isAlone();

        this.singers = "singers";
        this.myPart = data.getPartTo();
        this.musicName = data.getMusicName();


        this.musicId = data.getMusicId();
        this.partId = data.getPartId();
        this.syncTime = data.getTrimTime();
        this.greetId = data.getGreetId();

        //init handler
        handler = new Handler();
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

    public ObservableField<String> getLyricFilePath() {
        return lyricFilePath;
    }

    public ObservableInt getEnableLyric() {
        return enableLyric;
    }

    public ObservableLong getDuration() {
        return duration;
    }

    //bind view and view-model
    //bind center image
    public ImageParams getCenterImage() {
        // A null or empty URL is replaced by a fixed loopback address. The ic_cd_place drawable is
        // the placeholder and the image is cropped to a circle.
        String imageStr = TextUtils.isEmpty(imageUrl) ? "http://127.0.0.1" : imageUrl;
        ImageParams imageParams = new ImageParams();
        imageParams.setPlaceholderImageRes(R.drawable.ic_cd_place);
        imageParams.setType(ImageParams.Type.CropCircle);
        imageParams.setUri(imageStr);
        return imageParams;
    }

    //bind left image
    public String getLeftImage() {
        // Same fallback as the center image: a null or empty URL becomes the loopback address, and
        // getRightImage does the same for userPic.
        return TextUtils.isEmpty(myPic) ? "http://127.0.0.1" : myPic;
    }

    //bind right image
    public String getRightImage() {
        return TextUtils.isEmpty(userPic) ? "http://127.0.0.1" : userPic;
    }

    //bind top textview
    public String getSingers() {
        // Solo sessions show only myNick; duets join both nicks, e.g. "A1" and "B2" give "A1 &
        // B2".
        if (isAlone) {
            return myNick;
        }
        return String.format("%s & %s", myNick, userNick);
    }

    //bind bottom textview
    public int getMyPart() {
        return myPart;
    }

    //bind music-name label
    public String getMusicName() {
        return musicName;
    }

    public void onDestroy() {
        release();
    }

    private void release() {
        // reset(true) is reached only through onDestroy, so files survive plain resets and are
        // removed only at teardown.
        reset(true);
    }

    /**
     * reset the states.
     */
    public void reset() {
        reset(false);
    }

    /**
     * Stops the loop; when b is true it also deletes the second-audio, lyric and ruler files. Duration becomes -1, not
     * 0, so getCountTime does not take its zero shortcut after a reset.
     */
    private void reset(boolean b) {
        cdState.set(CDView.CD_STOP);
        // Removing the pending callback is what ends the loop, since run always reposts itself.
        handler.removeCallbacks(runnable);

        duration.set(-1);
        enableLyric.set(-1);
        if (b) {
            FileStorageManager.remove(aac2);
            FileStorageManager.remove(lyric);
            FileStorageManager.remove(ruler);
        }
    }

    /**
     * prepare to run
     */
    public void prepare(Context context) {
        //record info
        Dueter me = DataBaseManager.getInstance().getActivedDueter();
        // Requires an active dueter. Its id plus the current time in milliseconds forms wavKey,
        // e.g. id 42 at 1000 ms gives "421000".
        String id = String.valueOf(me.getDueterId());
        wavKey = id + System.currentTimeMillis();

        //set the entry button ready
        cdState.set(CDView.CD_START);

        //init the lyric states info
        if (lyricRuler == null) {
            // The ruler must exist before the runnable is built, because AnimationRunnable's
            // constructor pulls its first segment from lyricRuler.
            lyricRuler = new LyricRuler(FileStorageManager.newFile(ruler));
        }
        // The first call builds the runnable. Later calls reuse it, resetting the ruler first so
        // that runnable.reset() takes its segment from the freshly reset ruler.
        if (runnable == null) {
            runnable = new AnimationRunnable(myPart);
        } else {
            //reset the ruler
            lyricRuler.reset();
            runnable.reset();
        }

        // Publishes the local lyric file path for the bound view to load.
        lyricFilePath.set(FileStorageManager.newFile(lyric).getPath());

        // Throws NullPointerException right away if the system returns no AudioManager.
        AudioManager audioManager =
                Objects.requireNonNull((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        String framesPerBuffer =
                audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);

        if (!TextUtils.isEmpty(aac2)) {
            String aac2Path = FileStorageManager.newFile(aac2).getPath();
        }

        // Starts the loop at once; each run schedules the next one 500 ms later.
        handler.post(runnable);

        // ObservableInt.set notifies only when the value changes. On a repeated prepare, where it
        // is already 1, notifyChange is what makes observers react again.
        if (enableLyric.get() == 1) {
            enableLyric.notifyChange();
        } else {
            enableLyric.set(1);
        }

    }


    /**
     * get Audio count time
     */
    public long getCountTime() {
        // Duration 0 gives 0; duration 180000 with audio time 60000 gives 120000.
        if (getDuartion() == 0) {
            return 0;
        }
        return duration.get() - getAudioTime();
    }

    //get duration
    private long getDuartion() {
        return duration.get();
    }

    /**
     * get Audio time
     */
    public long getAudioTime() {
        return 0;
    }




    /**
     * auto refresh animation
     */
    private class AnimationRunnable implements Runnable {

        /**
         * Part 0 maps to "A" and any other part number to "B"; each segment's part is compared
         * with this letter.
         */
        private final String part;
        /**
         * The current segment. Once the ruler yields null, run only reposts itself.
         */
        LyricRuler.Segment.SegmentsBean bean;

        AnimationRunnable(int myPart) {
            part = myPart == 0 ? "A" : "B";
            bean = lyricRuler.nextSegmentBean();
        }

        private void reset() {
            bean = lyricRuler.nextSegmentBean();
        }

        @Override
        public void run() {
            long audioTime = getAudioTime();
            duration.set(getDuartion());
            if (bean != null) {
                long start = bean.getStart_time();
                long end = bean.getEnd_time();
                // An end time of -1 stretches the segment to the current duration.
                if (end == -1) {
                    end = getDuartion();
                }
                // Inside the window the sides are set by the segment part. Our own letter gives
                // left 1 right 0, "C" gives both 1, "D" gives both 0, and any other letter gives
                // left 0 right 1. For example, myPart 1 is "B", so an "A" segment gives left 0
                // right 1. Times before start change nothing.
                if (audioTime >= start && audioTime <= end) {
                    if (part.equals(bean.getPart())) {
                        leftState.set(1);
                        rightState.set(0);
                    } else {
                        if (bean.getPart().equals("C")) {
                            leftState.set(1);
                            rightState.set(1);
                        } else {
                            if (bean.getPart().equals("D")) {
                                leftState.set(0);
                                rightState.set(0);
                            } else {
                                leftState.set(0);
                                rightState.set(1);
                            }
                        }
                    }
                } else if (audioTime > end) {
                    // A time past the window advances to the next segment;
                    // the new segment is first tested on the following tick.
                    bean = lyricRuler.nextSegmentBean();
                }
            }
            // Reposts every time, with or without a segment; the loop ends only when reset removes
            // the callback.
            handler.postDelayed(this, 500);
        }
    }

}
