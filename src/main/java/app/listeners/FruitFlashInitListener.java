/*
 * Sets UK English on the fruit screen's engine and speaks fruitNames[0] if the first card is still
 * showing. It reads activity.tts, pager and fruitNames, so all three must be set before the engine
 * calls back.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.FruitFlashActivity;

import java.util.Locale;

/**
 * Runs once the activity's tts engine has started. Any status other than ERROR is treated as
 * ready.
 */
public class FruitFlashInitListener implements TextToSpeech.OnInitListener {
    public final FruitFlashActivity activity;

    public FruitFlashInitListener(FruitFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // If the Text-To-Speech conversion initializes successfully
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK); // Setting the language to UK English
            // The first card is spoken only if the pager is still on page 0 when the engine
            // becomes ready.
            if (activity.pager.getCurrentItem() == 0) {
                activity.tts.speak(activity.fruitNames[0], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card placed initially
                activity.tts.setPitch(1.2f);    // Setting the speech pitch
                activity.tts.setSpeechRate(0.7f);   // Setting the speech rate
            }
        }
    }
}
