package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.HouseholdFlashActivity;

/**
 * Speaks the household item's name whenever the page changes, through the activity's tts engine.
 */
public class HouseholdFlashPageListener implements ViewPager.OnPageChangeListener {
    public final HouseholdFlashActivity activity;

    public HouseholdFlashPageListener(HouseholdFlashActivity activity) {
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

        // position indexes householdNames directly, so there must be one name per page. QUEUE_FLUSH
        // replaces any unfinished name.
        activity.tts.speak(activity.householdNames[position], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card flipped by the user
        activity.tts.setPitch(1.2f); // Setting the speech pitch
        activity.tts.setSpeechRate(0.7f); // Setting the speech rate
    }
}
