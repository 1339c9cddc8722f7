package app.listeners;

import com.dorronor.kidseducation.Activity.PuzzleMainActivity;

public class PuzzleMainPageListener extends c.c.b.a.a.a_2 {
    public PuzzleMainPageListener(PuzzleMainActivity activity) {

    }

    /**
     * The body is empty, so this call has no effect here.
     */
    @Override
    public void a(int i) {

    }
}
