/*
 * Once the education screen's speech engine starts, sets UK English and speaks the first item's
 * name if the pager is still on page 0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.EducationFlashActivity;

import java.util.Locale;

public class EducationFlashTtsInitListener implements TextToSpeech.OnInitListener {
    public final EducationFlashActivity activity;

    public EducationFlashTtsInitListener(EducationFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // On ERROR nothing more happens: no language is set and nothing is spoken.
        if (status == TextToSpeech.ERROR) {
            return;
        }

        activity.tts.setLanguage(Locale.UK);

        // Read the first item on initialization
        if (activity.pager.getCurrentItem() == 0) {
            // Only educationNames[0] is read here, and only while page 0 is current; if the pager
            // has already moved, nothing is spoken from this callback.
            activity.tts.speak(activity.educationNames[0], TextToSpeech.QUEUE_FLUSH, null);
            activity.tts.setPitch(1.2f);
            activity.tts.setSpeechRate(0.7f);
        }
    }
}
