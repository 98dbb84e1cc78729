/*
 * Shows a date picker dialog that defaults to a given time, blocks dates after the current moment,
 * and broadcasts the confirmed date over EventBus as a CalenderEvent. The show(activity, time)
 * overload must be used to set defaultTime before the view is created, because onCreateView reads
 * it. show and dismiss are wrapped the same way as in BaseDialogFragment.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.crashlytics.android.Crashlytics;

import java.util.Calendar;

import music.duetin.R;
import music.duetin.dongting.eventhub.CalenderEvent;

import org.greenrobot.eventbus.EventBus;

public class CalenderDialog extends DialogFragment {
    private DatePicker dataPicker;
    /**
     * Kept only in this field and not in the arguments, so it is 0 unless show(activity, time) set
     * it.
     */
    private long defaultTime;

    public static CalenderDialog newInstance() {
        Bundle args = new Bundle();
        CalenderDialog fragment = new CalenderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void show(AppCompatActivity context, long defaultTime) {
        this.defaultTime = defaultTime;
        // A time of 0 is replaced by a fixed preset date. Calendar.set changes only the date
        // fields, so the time of day stays the current one.
        if (defaultTime == 0) {
            Calendar instance = Calendar.getInstance();
            instance.set(2017, 1, 1);
            this.defaultTime = instance.getTimeInMillis();
        }
        show(context.getSupportFragmentManager(), "calenderDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.v2_edit_profile_calender, container, false);
        Calendar c = Calendar.getInstance();
        // setMaxDate must run before init, because it is the step that assigns dataPicker.
        c.setTimeInMillis(defaultTime);
        setMaxDate(v);
        setOnConfirmClickListener(v);
        dataPicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), null);
        return v;
    }

    private void setOnConfirmClickListener(View v) {
        v.findViewById(R.id.confirm).setOnClickListener(v1 -> {
            // The fields go to CalenderEvent in day, month, year order, and the month is the
            // picker's zero-based value.
            EventBus.getDefault().post(new CalenderEvent(getDay(), getMonth(), getYear()));
            dismiss();
        });
    }

    private void setMaxDate(View v) {
        dataPicker = (DatePicker) v.findViewById(R.id.dataPicker);
        // The maximum is the current moment, so future dates cannot be picked.
        dataPicker.setMaxDate(System.currentTimeMillis());
    }

    public String getDate() {
        // Returns null until onCreateView has created the picker.
        if (dataPicker == null)
            return null;
        // The fields are not padded, and the month is zero-based, so the third month of a year Y
        // on day 5 formats as "Y-2-5".
        return String.format("%d-%d-%d", dataPicker.getYear(), dataPicker.getMonth(),
                dataPicker.getDayOfMonth());
    }

    private int getYear() {
        return dataPicker.getYear();
    }

    private int getMonth() {
        return dataPicker.getMonth();
    }

    private int getDay() {
        return dataPicker.getDayOfMonth();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            //No op
        }
    }

}
