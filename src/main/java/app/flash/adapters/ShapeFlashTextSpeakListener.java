/*
 * Speaks one page's label when its text is tapped, through the adapter's current TextToSpeech
 * engine, after the debounce shared with the image listener.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class ShapeFlashTextSpeakListener implements View.OnClickListener {
    public final ShapeFlashPagerAdapter adapter;
    public final int position;

    public ShapeFlashTextSpeakListener(ShapeFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Example: with the last tap stamped at 10000 ms, a tap at 10600 gives 600 and returns
        // without speaking.
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        // The stamp is taken only for accepted taps, so rejected taps do not extend the wait.
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        // Text and image both read labels[position]. QUEUE_FLUSH drops anything still being
        // spoken, so a new tap interrupts the previous word.
        adapter.tts.speak(adapter.labels[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
