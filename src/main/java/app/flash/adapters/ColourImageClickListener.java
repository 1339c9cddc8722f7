/*
 * Reads out the colour name at its page index when the image is tapped, ignoring taps within a
 * second of the last accepted one.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class ColourImageClickListener implements View.OnClickListener {
    public final ColourFlashPagerAdapter adapter;
    public final int position;

    public ColourImageClickListener(ColourFlashPagerAdapter adapter, int position) {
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

        // Pitch and rate are set before speaking here, so this utterance uses pitch 1.2 and rate
        // 0.7 against the normal 1.0.
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
        adapter.tts.speak(adapter.texts[position], TextToSpeech.QUEUE_FLUSH, null);
    }
}
