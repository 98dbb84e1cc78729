/*
 * Supplies a music player screen's bound state as observables: header and CD states, progress, and
 * text for the headers, title, singers and CD image. It also extends the seek bar change callback,
 * so one object both feeds the bar's progress and receives its changes.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import music.duetin.dongting.databinding.baseAdapters.SeekBarAdapter;

public interface MusicPlayerContentFeature extends SeekBarAdapter.OnSeekBarChangedCallback {

    public ObservableInt getLeftHeaderState();

    public ObservableInt getCdState();

    public ObservableInt getProgress();

    public ObservableInt getRightHeaderState();

    public ObservableField<String> getLeftHeader();

    public ObservableField<String> getRightHeader();

    public ObservableField<String> getTitle();

    public ObservableField<String> getSingers();

    public ObservableField<String> getCDImage();
}
