/*
 * Finishes setting up a TextToSpeech engine the adapter created by choosing UK English once the
 * engine reports its status.
 */
package app.flash.adapters;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class ShapeFlashTtsInitListener implements TextToSpeech.OnInitListener {
    public final ShapeFlashPagerAdapter adapter;

    public ShapeFlashTtsInitListener(ShapeFlashPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInit(int status) {
        // On ERROR the engine is not usable, so the UK language is left unset.
        if (status == TextToSpeech.ERROR) {
            return;
        }
        // Any status other than ERROR, including SUCCESS, reaches this line.
        adapter.tts.setLanguage(Locale.UK);
    }
}
