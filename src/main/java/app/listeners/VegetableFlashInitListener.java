/*
 * Sets up text-to-speech once the engine reports its status. Unless the status is ERROR, it sets
 * UK English, and if the view pager still shows the first page it speaks vegetableNames[0] at
 * pitch 1.2 and rate 0.7.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.VegetableFlashActivity;

import java.util.Locale;

public class VegetableFlashInitListener implements TextToSpeech.OnInitListener {
    public final VegetableFlashActivity activity;

    public VegetableFlashInitListener(VegetableFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            this.activity.tts.setLanguage(Locale.UK);

            if (this.activity.viewPager.getCurrentItem() == 0) {
                // Pitch and rate are set before speak, so the first name is spoken with them.
                this.activity.tts.setPitch(1.2f);
                this.activity.tts.setSpeechRate(0.7f);
                this.activity.tts.speak(this.activity.vegetableNames[0], TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }
}
