/*
 * On an image tap, speaks the occupation label at a fixed position through the adapter's shared
 * engine, ignoring taps within one second of the last accepted one.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class OccupationFlashImageSpeakListener implements View.OnClickListener {
    public final OccupationFlashPagerAdapter adapter;
    public final int position;

    public OccupationFlashImageSpeakListener(OccupationFlashPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        // Pitch and rate are set before speak here, so this utterance already uses pitch 1.2 and
        // rate 0.7.
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
        adapter.tts.speak(adapter.labels[position], TextToSpeech.QUEUE_FLUSH, null);
    }
}
