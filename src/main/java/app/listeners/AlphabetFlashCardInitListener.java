/*
 * Text-to-speech init callback for the alphabet flash cards. Once the engine reports anything
 * other than ERROR, it sets UK English and, if the pager is still on the first card, speaks
 * letterNames[0].
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.AlphabetFlashCardActivity;

import java.util.Locale;

public class AlphabetFlashCardInitListener implements TextToSpeech.OnInitListener {
    public final AlphabetFlashCardActivity activity;

    public AlphabetFlashCardInitListener(AlphabetFlashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {

        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            if (activity.pager.getCurrentItem() == 0) {
                // A pitch and rate of 2 are set only here; the page listener sets 1.2 and 0.7 on
                // every page change.
                activity.tts.speak(activity.letterNames[0], TextToSpeech.QUEUE_FLUSH, null);
                activity.tts.setPitch(2f);
                activity.tts.setSpeechRate(2f);

            }

        }
    }
}
