/*
 * Decodes the GIF named by android:src into a Movie and draws its frames itself, choosing each
 * frame from the uptime clock. play sets the loop count and starts the clock, resuming at the
 * frame where pause stopped unless the last run finished. onDraw works out the frame, ends the run
 * after the last loop, and schedules the next redraw only while playing.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * An ImageView that plays the GIF given as android:src. play(-1) loops, play(n) plays n times;
 * pause holds the current frame. Without a GIF it draws like a plain ImageView.
 */
public class GifImageView extends ImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private Movie movie;
    private boolean playing;
    private int loops;
    private long startTime;
    private int pausedAt;
    private boolean finished;

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads src straight from the attribute set. A color resource can't be decoded as a GIF,
        // so it is skipped.
        int res = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (res != 0 && !"color".equals(getResources().getResourceTypeName(res))) {
            InputStream in = getResources().openRawResource(res);
            try {
                movie = Movie.decodeStream(in);
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // A movie with zero duration would make the modulo in onDraw divide by zero, so it is
            // dropped. A valid one is drawn on a software layer, because Movie does not render on
            // hardware-accelerated canvases.
            if (movie != null && movie.duration() > 0) {
                setLayerType(LAYER_TYPE_SOFTWARE, null);
            } else {
                movie = null;
            }
        }
    }

    public void play(int loopCount) {
        loops = loopCount;
        // Backdates the start by pausedAt so the clock resumes at the held frame; after a finished
        // run it restarts at frame 0. For example, paused at 300 ms and played at uptime 5000
        // gives startTime 4700.
        startTime = SystemClock.uptimeMillis() - (finished ? 0 : pausedAt);
        finished = false;
        playing = true;
        invalidate();
    }

    public void pause() {
        if (playing && movie != null) {
            // Keeps only the position within one loop. A later play(n) therefore ends at the end
            // of the nth loop counted from frame 0, not n loops after the held frame.
            pausedAt = (int) ((SystemClock.uptimeMillis() - startTime) % movie.duration());
        }
        playing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        int duration = movie.duration();
        int time = pausedAt;
        if (playing) {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // A negative loop count never ends, and 0 ends at once. With duration 1000 and loops
            // 2, the run stops at elapsed 2000 and holds frame time 999.
            if (loops >= 0 && elapsed >= (long) duration * loops) {
                playing = false;
                time = pausedAt = duration - 1;
                finished = true;
            } else {
                time = (int) (elapsed % duration);
            }
        }
        movie.setTime(time);
        // Fits the movie inside the view while keeping its aspect ratio, then centers it. For
        // example, a 100x50 GIF in a 300x300 view scales by 3 and is shifted 75 px down.
        float scale = Math.min(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
        canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2, (getHeight() - movie.height() * scale) / 2);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (playing) {
            // Asks for the next frame only while playing, so a paused or finished view stops
            // redrawing.
            postInvalidateOnAnimation();
        }
    }
}
