/*
 * Speaks the label at a fixed card position when the card's image is tapped, using the adapter's
 * shared text-to-speech engine and shared click timestamp.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class FlashCardImageSpeakListener implements View.OnClickListener {
    public final AlphabetFlashPagerAdapter adapter;
    public final int position;

    public FlashCardImageSpeakListener(AlphabetFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Taps less than 1000 ms after the last accepted one are dropped; for example, last at
        // 5000 and a tap at 5600 gives 600, so it returns without speaking.
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        adapter.tts.speak(adapter.labels[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
