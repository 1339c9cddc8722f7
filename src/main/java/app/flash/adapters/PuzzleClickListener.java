/*
 * Opens PuzzleSolveActivity for the puzzle picture at a fixed list position, at most once per
 * second across the whole card list.
 */
package app.flash.adapters;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.PuzzleSolveActivity;

public class PuzzleClickListener implements View.OnClickListener {
    public final CardRecyclerAdapter adapter;
    public final int position;

    public PuzzleClickListener(CardRecyclerAdapter adapter, int position) {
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

        Intent i = new Intent(adapter.context, PuzzleSolveActivity.class);
        // Unboxes the item at this position, which must be an Integer drawable id, and passes it
        // under the key "image"; an ad entry at that position would throw ClassCastException.
        i.putExtra("image", (int) adapter.items.get(position));
        adapter.context.startActivity(i);
    }
}
