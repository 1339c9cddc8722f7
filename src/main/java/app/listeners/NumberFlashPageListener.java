package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.NumberFlashActivity;

/**
 * Speaks the number card's name whenever the page changes, through the activity's tts engine.
 */
public class NumberFlashPageListener implements ViewPager.OnPageChangeListener {
    public final NumberFlashActivity activity;

    public NumberFlashPageListener(NumberFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {

        // i indexes numberNames directly, so it needs one entry per page. QUEUE_FLUSH drops an
        // unfinished name.
        activity.tts.speak(activity.numberNames[i], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card flipped by the user
        activity.tts.setPitch(1.2f); // Setting the speech pitch
        activity.tts.setSpeechRate(0.7f); // Setting the speech rate
    }
}
