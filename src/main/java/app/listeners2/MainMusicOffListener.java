/*
 * Resumes the activity's shared audio player when the music-off icon is tapped. Together with
 * MainMusicOnListener it toggles the two icons: each handler hides its own icon and shows the
 * other.
 */
package app.listeners2;

import android.view.View;

import com.dorronor.kidseducation.Main.MainActivity;

/**
 * Tap on musicoff: the music plays again and musicon shows in its place.
 */
public class MainMusicOffListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMusicOffListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.audio.start();
        activity.musicoff.setVisibility(View.GONE);
        activity.musicon.setVisibility(View.VISIBLE);
    }
}
