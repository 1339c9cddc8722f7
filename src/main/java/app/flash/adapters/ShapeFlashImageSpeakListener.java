/*
 * Speaks one page's label when its image is tapped. The debounce time and the engine are both read
 * from the adapter at tap time, so a tap here and a tap on that page's text block each other for a
 * second.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class ShapeFlashImageSpeakListener implements View.OnClickListener {
    public final ShapeFlashPagerAdapter adapter;
    public final int position;

    public ShapeFlashImageSpeakListener(ShapeFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Shares the adapter's lastClickTime with the text listener and all pages, so any tap
        // within 1000 ms is ignored.
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        // position indexes labels, so labels must have an entry for every page index.
        adapter.tts.speak(adapter.labels[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
