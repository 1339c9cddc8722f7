/*
 * Opens MonthViewActivity from the day/month screen when tapped, ignoring taps within one second
 * of the last accepted one. The timestamp is stored on the activity and is shared with its back
 * and day listeners.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.DayMonthFlashActivity;
import com.dorronor.kidseducation.Activity.MonthViewActivity;

public class DayMonthFlashMonthViewListener implements View.OnClickListener {
    public final DayMonthFlashActivity activity;

    public DayMonthFlashMonthViewListener(DayMonthFlashActivity activity) {
        this.activity = activity;
    } 

    @Override
    public void onClick(View v) {
        // A tap 999 ms after the last accepted one is still dropped; at 1000 ms or more it
        // proceeds and restamps.
        if (SystemClock.elapsedRealtime() - DayMonthFlashActivity.getLastClickTime(this.activity) < 1000) {
            return;
        }
        DayMonthFlashActivity.setLastClickTime(this.activity, SystemClock.elapsedRealtime());
        Intent i = new Intent(this.activity.context, MonthViewActivity.class);
        this.activity.startActivity(i);
    }
}
