/*
 * Speaks the education card's text at its page index when the text view is tapped, using the same
 * one-second window as the image listener.
 */
package app.flash.adapters;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

public class EducationTextClickListener implements View.OnClickListener {
    public final EducationFlashPagerAdapter adapter;
    public final int position;

    public EducationTextClickListener(EducationFlashPagerAdapter adapter, int position) {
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

        // QUEUE_FLUSH stops any utterance in progress; pitch 1.2 and rate 0.7, relative to the
        // normal 1.0, are set on the shared engine after the call.
        adapter.tts.speak(adapter.texts[position], TextToSpeech.QUEUE_FLUSH, null);
        adapter.tts.setPitch(1.2f);
        adapter.tts.setSpeechRate(0.7f);
    }
}
