/*
 * Sets UK English on the household adapter's engine once initialisation returns any status other
 * than ERROR, reading adapter.tts when the callback runs.
 */
package app.flash.adapters;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class HouseholdTtsInitListener implements TextToSpeech.OnInitListener {
    public final HouseholdFlashPagerAdapter adapter;

    public HouseholdTtsInitListener(HouseholdFlashPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            adapter.tts.setLanguage(Locale.UK);
        }
    }
}
