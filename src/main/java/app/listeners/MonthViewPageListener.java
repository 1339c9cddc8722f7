package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.MonthViewActivity;

/**
 * Speaks the month's name whenever the page changes, through the activity's shared tts engine.
 */
public class MonthViewPageListener implements ViewPager.OnPageChangeListener {
    public final MonthViewActivity activity;

    public MonthViewPageListener(MonthViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

        // position indexes monthNames directly, so it needs an entry per page. QUEUE_FLUSH cuts off
        // the previous month on fast swipes.
        activity.tts.speak(activity.monthNames[position], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card flipped by the user
        activity.tts.setPitch(1.2f); // Setting the speech pitch
        activity.tts.setSpeechRate(0.7f); // Setting the speech rate
    }
}
