package app.listeners;

import android.speech.tts.TextToSpeech;

import com.dorronor.kidseducation.Activity.NumberCounting;

import java.util.Locale;

public class NumberCountingInitListener implements TextToSpeech.OnInitListener {
    public  final NumberCounting activity;

    public NumberCountingInitListener(NumberCounting activity){
        this.activity=activity;
    }
    @Override
    public void onInit(int status) {
        // If the Text-To-Speech conversion initializes successfully
        if (status != TextToSpeech.ERROR) {
            // Only the language is set here. Unlike the flash-card screens, nothing is spoken on
            // init.
            activity.tts.setLanguage(Locale.UK); // Setting the language to UK English
        }
    }
}
