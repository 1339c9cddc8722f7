/*
 * Speaks the displayed number label at a fixed position when the page's text is tapped, sharing
 * the adapter's engine and one-second debounce with the image listener.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class NumberFlashTextSpeakListener implements View.OnClickListener {
    public final NumberFlashPagerAdapter adapter;
    public final int position;

    public NumberFlashTextSpeakListener(NumberFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        // QUEUE_FLUSH cuts off any utterance in progress; pitch 1.2 and rate 0.7 are stored on the
        // shared engine for later utterances.
        adapter.tts.speak(adapter.labels[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
