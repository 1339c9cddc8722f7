package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.AnimalFlashActivity;

public class AnimalFlashPageListener implements ViewPager.OnPageChangeListener {
    public final AnimalFlashActivity activity;

    public AnimalFlashPageListener(AnimalFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page position picks the name to speak and must lie within animalNames. QUEUE_FLUSH
        // cuts off any name still being spoken.
        this.activity.tts.speak(this.activity.animalNames[position], TextToSpeech.QUEUE_FLUSH, null);
        this.activity.tts.setPitch(1.2f);
        this.activity.tts.setSpeechRate(0.7f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
