/*
 * Speaks a bird card's text for a fixed page index when its image is tapped, with taps debounced
 * through the adapter's shared lastClickTime.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class BirdImageClickListener implements View.OnClickListener {
    public final BirdFlashPagerAdapter adapter;
    public final int position;

    public BirdImageClickListener(BirdFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000L) {
            // A tap at 5600 ms after one accepted at 5000 ms is dropped here without moving
            // lastClickTime, while a tap at 6000 ms passes.
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();

        adapter.tts.speak(adapter.texts[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
