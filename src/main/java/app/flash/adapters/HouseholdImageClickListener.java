/*
 * Speaks the household item's caption at its page index when the image is tapped, skipping taps
 * within a second of the last accepted one.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class HouseholdImageClickListener implements View.OnClickListener {
    public final HouseholdFlashPagerAdapter adapter;
    public final int position;

    public HouseholdImageClickListener(HouseholdFlashPagerAdapter adapter, int position) {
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

        // Pitch and rate are applied before speak here, so this utterance is read at pitch 1.2 and
        // rate 0.7, against the normal 1.0.
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
        adapter.tts.speak(adapter.texts[position], TextToSpeech.QUEUE_FLUSH, null);
    }
}
