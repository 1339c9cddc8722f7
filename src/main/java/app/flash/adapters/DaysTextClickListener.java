/*
 * Speaks one day's text for a fixed page index when tapped, at most once per second per adapter.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class DaysTextClickListener implements View.OnClickListener {
    public final DaysFlashPagerAdapter adapter;
    public final int position;

    public DaysTextClickListener(DaysFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000L) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();

        // QUEUE_FLUSH interrupts any word still being spoken; pitch 1.2 and rate 0.7 are set on
        // the same engine right after the call.
        adapter.tts.speak(adapter.texts[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
