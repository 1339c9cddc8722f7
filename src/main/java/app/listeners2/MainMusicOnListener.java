/*
 * Pauses the shared audio player from the music-on icon. Pause keeps the playback position, so the
 * start call in MainMusicOffListener resumes the music where it stopped.
 */
package app.listeners2;

import android.view.View;

import com.dorronor.kidseducation.Main.MainActivity;

/**
 * Tap on musicon: the music pauses and musicoff shows in its place.
 */
public class MainMusicOnListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMusicOnListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.audio.pause();
        activity.musicon.setVisibility(View.GONE);
        activity.musicoff.setVisibility(View.VISIBLE);
    }
}
