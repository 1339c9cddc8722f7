/*
 * Sets UK English on the TextToSpeech engine held by a NumberFlashPagerAdapter once initialisation
 * reports any status other than ERROR.
 */
package app.flash.adapters;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class FlashTtsInitListener implements TextToSpeech.OnInitListener {
    public final NumberFlashPagerAdapter adapter;

    public FlashTtsInitListener(NumberFlashPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            adapter.tts.setLanguage(Locale.UK);
        }
    }
}
