package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.NumberFlashActivity;

import java.util.Locale;

/**
 * Runs when the tts engine is ready. Any status other than ERROR counts as success.
 */
public class NumberFlashInitListener implements TextToSpeech.OnInitListener {
    public final NumberFlashActivity activity;

    public NumberFlashInitListener(NumberFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // If the Text-To-Speech conversion initializes successfully
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK); // Setting the language to UK English
            // Speaks the first number only if the pager is still on page 0.
            if (activity.pager.getCurrentItem() == 0) {
                activity.tts.speak(activity.numberNames[0], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card placed initially
                // Pitch and rate of 2 are double the defaults, unlike the 1.2 and 0.7 used by
                // NumberFlashPageListener.
                activity.tts.setPitch(2f);    // Setting the speech pitch
                activity.tts.setSpeechRate(2f);   // Setting the speech rate
            }
        }
    }
}
