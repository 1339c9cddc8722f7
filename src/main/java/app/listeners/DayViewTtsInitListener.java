/*
 * Once the day screen's speech engine starts, sets UK English and speaks the first day if the
 * pager still shows page 0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.DayViewActivity;

import java.util.Locale;

public class DayViewTtsInitListener implements TextToSpeech.OnInitListener {
    public final DayViewActivity activity;

    public DayViewTtsInitListener(DayViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // On ERROR it returns before setting the language or speaking, so nothing is read at
        // start.
        if (status == TextToSpeech.ERROR) {
            return;
        }

        this.activity.tts.setLanguage(Locale.UK);

        // Read the first day on initialization
        if (this.activity.pager.getCurrentItem() == 0) {
            this.activity.tts.speak(this.activity.dayNames[0], TextToSpeech.QUEUE_FLUSH, null);
            this.activity.tts.setPitch(1.2f);
            this.activity.tts.setSpeechRate(0.7f);
        }
    }
}
