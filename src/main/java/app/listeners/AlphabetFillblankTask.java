/*
 * Runnable wrapper that restarts the AlphabetFillblank puzzle by passing its stored activity to
 * restartPuzzle each time it runs.
 */
package app.listeners;

import com.dorronor.kidseducation.Activity.AlphabetFillblank;

public class AlphabetFillblankTask  implements Runnable{
    public final AlphabetFillblank activity;

    public AlphabetFillblankTask(AlphabetFillblank activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlphabetFillblank.restartPuzzle(activity);
    }
}
