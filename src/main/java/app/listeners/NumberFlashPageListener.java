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
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // position indexes numberNames directly, so it needs one entry per page. QUEUE_FLUSH drops
        // an unfinished name.
        activity.tts.speak(activity.numberNames[position], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card flipped by the user
        activity.tts.setPitch(1.2f); // Setting the speech pitch
        activity.tts.setSpeechRate(0.7f); // Setting the speech rate
    }
}
