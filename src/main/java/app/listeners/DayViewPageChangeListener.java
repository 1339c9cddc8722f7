/*
 * Speaks the day name of each page the ViewPager selects through the activity's speech engine; the
 * scroll callbacks do nothing.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.DayViewActivity;

public class DayViewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DayViewActivity activity;

    public DayViewPageChangeListener(DayViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pos) {
        // Read the selected day
        this.activity.tts.speak(this.activity.dayNames[pos], TextToSpeech.QUEUE_FLUSH, null);
        // pos indexes dayNames directly, so it needs an entry per page; pitch 1.2 and rate 0.7
        // stay on the engine for later utterances.
        this.activity.tts.setPitch(1.2f);
        this.activity.tts.setSpeechRate(0.7f);
    }
}
