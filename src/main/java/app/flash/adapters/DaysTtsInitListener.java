/*
 * Sets UK English on the days adapter's engine when initialisation reports any status other than
 * ERROR, looking up adapter.tts at callback time.
 */
package app.flash.adapters;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class DaysTtsInitListener implements TextToSpeech.OnInitListener {
    public final DaysFlashPagerAdapter adapter;

    public DaysTtsInitListener(DaysFlashPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            adapter.tts.setLanguage(Locale.UK);
        }
    }
}
