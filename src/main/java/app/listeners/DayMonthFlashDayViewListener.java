/*
 * Opens DayViewActivity from the day/month screen when tapped, ignoring taps within one second of
 * the last accepted one. The timestamp lives on the activity and is shared with its back and month
 * listeners.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.DayMonthFlashActivity;
import com.dorronor.kidseducation.Activity.DayViewActivity;

public class DayMonthFlashDayViewListener implements View.OnClickListener {
    public final DayMonthFlashActivity activity;

    public DayMonthFlashDayViewListener(DayMonthFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, last accepted at 8000 and a tap at 8700 gives 700, under 1000, so nothing
        // opens.
        if (SystemClock.elapsedRealtime() - DayMonthFlashActivity.getLastClickTime(this.activity) < 1000) {
            return;
        }
        DayMonthFlashActivity.setLastClickTime(this.activity, SystemClock.elapsedRealtime());
        Intent i = new Intent(this.activity.context, DayViewActivity.class);
        this.activity.startActivity(i);
    }
}
