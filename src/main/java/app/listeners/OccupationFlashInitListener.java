package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.OccupationFlashActivity;

import java.util.Locale;

/**
 * Runs once the tts engine has started. Any status other than ERROR is treated as ready.
 */
public class OccupationFlashInitListener implements TextToSpeech.OnInitListener {
    public final OccupationFlashActivity activity;

    public OccupationFlashInitListener(OccupationFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // If the Text-To-Speech conversion initializes successfully
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK); // Setting the language to UK English
            // The first occupation is spoken only if the pager is still on page 0. Locale.UK is
            // set before it so it applies.
            if (activity.pager.getCurrentItem() == 0) {
                activity.tts.speak(activity.occupationNames[0], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card placed initially
                activity.tts.setPitch(1.2f);    // Setting the speech pitch
                activity.tts.setSpeechRate(0.7f);   // Setting the speech rate
            }
        }
    }
}
