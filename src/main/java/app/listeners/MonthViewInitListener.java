package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.MonthViewActivity;

import java.util.Locale;

/**
 * Runs once the tts engine has started. Any status other than ERROR is taken as ready.
 */
public class MonthViewInitListener implements TextToSpeech.OnInitListener {
    public final MonthViewActivity activity;

    public MonthViewInitListener(MonthViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // If the Text-To-Speech conversion initializes successfully
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK); // Setting the language to UK English
            // The first month is spoken only if the pager is still on page 0. The language is set
            // beforehand so it applies.
            if (activity.pager.getCurrentItem() == 0) {
                activity.tts.speak(activity.monthNames[0], TextToSpeech.QUEUE_FLUSH, null); // Speaking the name of the card placed initially
                activity.tts.setPitch(1.2f);    // Setting the speech pitch
                activity.tts.setSpeechRate(0.7f);   // Setting the speech rate
            }
        }
    }
}
