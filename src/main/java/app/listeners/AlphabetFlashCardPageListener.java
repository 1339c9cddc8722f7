package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.AlphabetFlashCardActivity;

public class AlphabetFlashCardPageListener implements ViewPager.OnPageChangeListener {
    public final AlphabetFlashCardActivity activity;

    public AlphabetFlashCardPageListener(AlphabetFlashCardActivity activity) {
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

        activity.tts.setPitch(1.2f);
        activity.tts.setSpeechRate(0.7f);
        // i indexes letterNames directly, so there must be one entry per page. QUEUE_FLUSH cuts
        // off the previous letter.
        activity.tts.speak(activity.letterNames[i], TextToSpeech.QUEUE_FLUSH, null);

    }
}
