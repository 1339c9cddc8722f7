package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.OccupationFlashActivity;

/**
 * Speaks the occupation's name on each page change through the activity's shared tts engine.
 */
public class OccupationFlashPageListener implements ViewPager.OnPageChangeListener {
    public final OccupationFlashActivity activity;

    public OccupationFlashPageListener(OccupationFlashActivity activity) {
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

        // position indexes occupationNames directly, so the array needs one name per page.
        // QUEUE_FLUSH interrupts the previous name.
        activity.tts.speak(activity.occupationNames[position], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card flipped by the user
        activity.tts.setPitch(1.2f);   // Setting the speech pitch
        activity.tts.setSpeechRate(0.7f);// Setting the speech rate

    }
}
