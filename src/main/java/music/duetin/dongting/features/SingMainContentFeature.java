/*
 * Feeds a recording screen's bound state, meaning CD, header and lyric states, a count duration
 * and a lyric file path, plus fixed image, name and singer text. It answers two timing queries and
 * receives the end of recording along with a detailed completion report.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;

import com.peldetra.mvvm.adapter.image.ImageParams;

public interface SingMainContentFeature {

    public ObservableInt getCDState();

    public ObservableInt getLeftHeaderState();

    public ObservableInt getRightHeaderState();

    public ObservableLong getCountDuration();

    public String getLeftImage();

    public String getRightImage();

    public String getMusicName();

    public String getSingers();

    /**
     * onRecordOver carries no data; the scores and file details arrive through onCompeletion.
     */
    public void onRecordOver();

    public ImageParams getMusicImage();

    public ObservableInt getLyricState();

    public ObservableField<String> getLyricFilePath();

    /**
     * Both timing callbacks return a long to the caller rather than taking one.
     */
    public long countTimeCallback();

    public long lyricTimeCallback();

    public int getMyLyricPart();

    /**
     * Reports one finished take: lyric, name and video identifiers, progress, the pitch, emotion
     * and line scores, the song file, max tone and line count.
     */
    public void onCompeletion(final String lyricId,
                              final String lyricName,
                              final String singName,
                              final String lyricVideoId,
                              final int progress,
                              final int pitchScore,
                              final int emotionScore,
                              final int lineScore,
                              final String songFile,
                              final int maxTone,
                              final int lineCount);
}
