/*
 * Speaks a bird card's text for a fixed page index when the text itself is tapped, sharing the
 * image listener's one-second window.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class BirdTextClickListener implements View.OnClickListener {
    public final BirdFlashPagerAdapter adapter;
    public final int position;

    public BirdTextClickListener(BirdFlashPagerAdapter adapter, int position) {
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

        // QUEUE_FLUSH drops any utterance still playing, so a new tap cuts off the previous word;
        // pitch 1.2 and rate 0.7 are relative to the normal 1.0.
        adapter.tts.speak(adapter.texts[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
