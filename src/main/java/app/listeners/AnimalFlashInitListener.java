/*
 * Sets up text-to-speech once the engine reports its status. Unless the status is ERROR, it sets
 * UK English, and if the pager still shows the first page it speaks animalNames[0] at pitch 1.2
 * and rate 0.7.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.AnimalFlashActivity;

import java.util.Locale;

public class AnimalFlashInitListener implements TextToSpeech.OnInitListener {
    public final AnimalFlashActivity activity;

    public AnimalFlashInitListener(AnimalFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            this.activity.tts.setLanguage(Locale.UK);

            // The page listener speaks a name on each page change, and this covers page 0 shown at
            // start.
            if (this.activity.pager.getCurrentItem() == 0) {
                this.activity.tts.speak(this.activity.animalNames[0], TextToSpeech.QUEUE_FLUSH, null);
                this.activity.tts.setPitch(1.2f);
                this.activity.tts.setSpeechRate(0.7f);
            }
        }
    }
}
