/*
 * Holds a birthday picked elsewhere and checks it against an age window before letting a guest
 * continue. The constructor registers with the default EventBus, so onCalenderChanged receives
 * each CalenderEvent, stores the chosen day in time as epoch milliseconds and pushes a dd-MM-yyyy
 * string to the feature. isAdult later reads that same field. onDestroy must run to drop the
 * EventBus registration. No request is made, so the network overrides are empty.
 */
package music.duetin.dongting.presenters;

import android.app.Activity;
import android.content.DialogInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import music.duetin.R;
import music.duetin.dongting.eventhub.CalenderEvent;
import music.duetin.dongting.features.IGuestFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;
import music.duetin.dongting.ui.dialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GuestPresenter extends AbsPresenter<NoneData, IGuestFeature> {

    /**
     * Birthday as epoch milliseconds; 0 means no CalenderEvent has arrived yet.
     */
    private long time;

    public GuestPresenter(IGuestFeature feature) {
        super(feature);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void processResult(NoneData res) {

    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return null;
    }

    @Override
    public boolean isNeedNetServer() {
        return false;
    }

    public boolean isAdult(Activity activity) {
        // With no birthday picked, the same warning dialog as a failed check is shown and the
        // guest is refused.
        if (time == 0) {
            new CustomDialog(activity, R.layout.v2_dialog_6)
                    .setCustomTextView(R.id.title_text, R.string.jx)
                    .setCustomTextView(R.id.content_text, R.string.jy)
                    .setOnCustomClickListener(R.id.button17, DialogInterface::dismiss)
                    .show();
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time);
        // Both bounds copy the birth month and day onto shifted years and keep the current time of
        // day from getInstance. For a birth year Y the check passes only strictly after Y+18 and
        // strictly before Y+58, on that month and day.
        calendar.set(calendar2.get(Calendar.YEAR) + 58, calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DATE));
        calendar1.set(calendar2.get(Calendar.YEAR) + 18, calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DATE));
        Date date1 = calendar1.getTime();
        Date date = calendar.getTime();
        Date currentDate = new Date();

        boolean isAdult = currentDate.after(date1) && currentDate.before(date);

        if (!isAdult)
            new CustomDialog(activity, R.layout.v2_dialog_6)
                    .setCustomTextView(R.id.title_text, R.string.jx)
                    .setCustomTextView(R.id.content_text, R.string.jy)
                    .setOnCustomClickListener(R.id.button17, DialogInterface::dismiss)
                    .show();

        return isAdult;
    }

    public long getTime() {
        return time;
    }

    @Subscribe
    public void onCalenderChanged(CalenderEvent event) {
        Calendar calendar = Calendar.getInstance();
        // The month goes straight into Calendar.set, so the event's month must be zero-based.
        // Hour, minute and second keep the current clock values.
        calendar.set(event.getYear(), event.getMonth(), event.getDay());
        time = calendar.getTimeInMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(calendar.getTime());
        if (getFeature() != null)
            getFeature().onBirthdayChanged(strDate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so unregister is only called for a subscriber that is still registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
