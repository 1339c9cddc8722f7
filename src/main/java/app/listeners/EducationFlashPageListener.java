package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.EducationFlashActivity;

/**
 * Speaks each card's name when the page changes, using the activity's shared tts engine and its
 * educationNames array.
 */
public class EducationFlashPageListener implements ViewPager.OnPageChangeListener {
    public final EducationFlashActivity activity;

    public EducationFlashPageListener(EducationFlashActivity activity) {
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
        // position indexes educationNames directly, so the array needs one entry per page.
        // QUEUE_FLUSH cuts off a name still being spoken when the user swipes quickly.
        activity.tts.speak(activity.educationNames[position], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card flipped by the user
        activity.tts.setPitch(1.2f);     // Setting the speech pitch
        activity.tts.setSpeechRate(0.7f);    // Setting the speech rate
    }
}
