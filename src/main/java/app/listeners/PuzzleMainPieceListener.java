package app.listeners;

import com.dorronor.kidseducation.Activity.PuzzleMainActivity;

public class PuzzleMainPieceListener implements c.c.b.a.a.b.j.a_2 {
    public final PuzzleMainActivity activity;
    public PuzzleMainPieceListener(final PuzzleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.a.b.j loadedItem) {
            // Collecting each loaded item; once three are in and loading has stopped, they are shown
            PuzzleMainActivity.getLoadedItems(activity).add(loadedItem);
            // The size check uses exact equality, so only the third add can trigger
            // showLoadedItems. A fourth add never does.
            if (!PuzzleMainActivity.getItemLoader(activity).a() && PuzzleMainActivity.getLoadedItems(activity).size() ==3) {
                PuzzleMainActivity.showLoadedItems(activity);
            }

    }
}
