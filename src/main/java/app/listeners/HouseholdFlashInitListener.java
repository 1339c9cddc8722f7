package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.HouseholdFlashActivity;

import java.util.Locale;

/**
 * Runs once the tts engine has started. Any status except ERROR counts as ready.
 */
public class HouseholdFlashInitListener implements TextToSpeech.OnInitListener {
    public final HouseholdFlashActivity activity;

    public HouseholdFlashInitListener(HouseholdFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // If the Text-To-Speech conversion initializes successfully
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK); // Setting the language to UK English
            // Index 0 is spoken only while the pager still shows the first card. Locale.UK is set
            // first so this utterance uses it.
            if (activity.pager.getCurrentItem() == 0) {
                activity.tts.speak(activity.householdNames[0], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card placed initially
                activity.tts.setPitch(1.2f);    // Setting the speech pitch
                activity.tts.setSpeechRate(0.7f);   // Setting the speech rate
            }
        }
    }
}
