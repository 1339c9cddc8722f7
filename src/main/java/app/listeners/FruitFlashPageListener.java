package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.FruitFlashActivity;

/**
 * Speaks the fruit card's name on each page change through the activity's shared tts engine.
 */
public class FruitFlashPageListener implements ViewPager.OnPageChangeListener {
    public final FruitFlashActivity activity;

    public FruitFlashPageListener(FruitFlashActivity activity) {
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
        // position indexes fruitNames directly, so it needs an entry per page. QUEUE_FLUSH drops
        // any name still playing.
        activity.tts.speak(activity.fruitNames[position], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card flipped by the user
        activity.tts.setPitch(1.2f); // Setting the speech pitch
        activity.tts.setSpeechRate(0.7f); // Setting the speech rate
    }
}
