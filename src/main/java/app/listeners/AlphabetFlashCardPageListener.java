/*
 * Page-change listener for the alphabet flash cards that speaks the letter name of each newly
 * selected page; scroll and scroll-state events are ignored.
 */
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
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Pitch and rate are set before speaking here, unlike the init listener, which sets 2 and
        // 2 after speaking the first card.
        activity.tts.setPitch(1.2f);
        activity.tts.setSpeechRate(0.7f);
        // position indexes letterNames directly, so there must be one entry per page. QUEUE_FLUSH
        // cuts off the previous letter.
        activity.tts.speak(activity.letterNames[position], TextToSpeech.QUEUE_FLUSH, null);

    }
}
