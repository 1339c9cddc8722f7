package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.PuzzleSolveActivity;

import java.util.Locale;

/**
 * Text-to-speech init callback for the puzzle solve screen. It sets UK English once the engine
 * reports anything other than ERROR. Unlike the flash-card listeners, it speaks nothing.
 */
public class PuzzleSolveInitListener implements TextToSpeech.OnInitListener {
    public final PuzzleSolveActivity activity;

    public PuzzleSolveInitListener(final PuzzleSolveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {

        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);

        }
    }
}
