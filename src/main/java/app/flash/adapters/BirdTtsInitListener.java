/*
 * Sets UK English on the bird adapter's engine once it reports any status other than ERROR,
 * reading adapter.tts when the callback runs.
 */
package app.flash.adapters;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class BirdTtsInitListener implements TextToSpeech.OnInitListener {
    public final BirdFlashPagerAdapter adapter;

    public BirdTtsInitListener(BirdFlashPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            adapter.tts.setLanguage(Locale.UK);
        }
    }
}
