package music.duetin.dongting.ui.view.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import music.duetin.R;
import music.duetin.dongting.model.DisplayUtils;

/**
 * Karaoke lyrics: the line being sung in the middle, highlighted, the lines around it dimmed.
 * While playing, the time comes from the media player callback, or from the clock when there is
 * none.
 */
public class LyricView extends View {

    public interface OnMediaPlayerCallback {
        long getMediaPlayerTime();
    }

    /**
     * The most words on one display line; longer lyric lines are wrapped by LyricTools.
     */
    public int maxWordNum = 8;
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LyricTools.LyricLine> lyrics;
    private OnMediaPlayerCallback callback;
    private boolean playing;
    private long startClock;
    private long time;

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(getResources().getColor(R.color.v2_main_color_2));
        currentPaint.setTextSize(DisplayUtils.getSize(34));
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(0x99ffffff);
        otherPaint.setTextSize(DisplayUtils.getSize(30));
    }

    public void playLyric(List<LyricTools.LyricLine> lyrics) {
        this.lyrics = lyrics;
        invalidate();
    }

    /**
     * The duet part of this singer. The lyric file marks no parts, so all lines are drawn alike.
     */
    public void setMyPart(int part) {
    }

    public void setCallback(OnMediaPlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Plays from startTime (ms).
     */
    public void start(int startTime) {
        time = startTime;
        startClock = SystemClock.uptimeMillis() - startTime;
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
    }

    public void setProgress(long time) {
        this.time = time;
        startClock = SystemClock.uptimeMillis() - time;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (playing) {
            time = callback != null ? callback.getMediaPlayerTime() : SystemClock.uptimeMillis() - startClock;
        }
        if (lyrics != null && !lyrics.isEmpty()) {
            int current = 0;
            for (int i = 0; i < lyrics.size() && lyrics.get(i).time <= time; i++) {
                current = i;
            }
            float lineHeight = currentPaint.getTextSize() * 1.8f;
            float centerY = getHeight() / 2f;
            int around = (int) (centerY / lineHeight) + 1;
            for (int i = Math.max(0, current - around); i < Math.min(lyrics.size(), current + around + 1); i++) {
                canvas.drawText(lyrics.get(i).text, getWidth() / 2f, centerY + (i - current) * lineHeight,
                        i == current ? currentPaint : otherPaint);
            }
        }
        if (playing) {
            postInvalidateOnAnimation();
        }
    }
}
