/*
 * Speaks the text entry at a fixed card position when the card's text is tapped, sharing the
 * adapter's speech engine and click timestamp with the image listener.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class FlashCardTextSpeakListener implements View.OnClickListener {
    public final AlphabetFlashPagerAdapter adapter;
    public final int position;

    public FlashCardTextSpeakListener(AlphabetFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The timestamp is on the adapter, so a tap accepted by either listener within the last
        // second blocks this one, e.g. 5000 then 5400 is ignored.
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        adapter.tts.speak(adapter.texts[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
