package app.listeners;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;

import com.dorronor.kidseducation.Activity.ColourFlashActivity;

public class ColourFlashPageListener implements ViewPager.OnPageChangeListener {
    public final ColourFlashActivity activity;

    public ColourFlashPageListener(ColourFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page position picks the name to speak and must lie within colourNames. QUEUE_FLUSH
        // cuts off any name still being spoken.
        this.activity.tts.speak(this.activity.colourNames[position], TextToSpeech.QUEUE_FLUSH, null);
        this.activity.tts.setPitch(1.2f);
        this.activity.tts.setSpeechRate(0.7f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
