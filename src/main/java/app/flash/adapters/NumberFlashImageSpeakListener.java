/*
 * On an image tap, speaks the number's speech label rather than its displayed label, through the
 * adapter's shared engine, ignoring taps within one second of the last accepted one.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class NumberFlashImageSpeakListener implements View.OnClickListener {
    public final NumberFlashPagerAdapter adapter;
    public final int position;

    public NumberFlashImageSpeakListener(NumberFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        // QUEUE_FLUSH drops anything still playing; pitch 1.2 and rate 0.7 stay set on the shared
        // engine and carry over to later utterances.
        adapter.tts.speak(adapter.speechLabels[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
