/*
 * Reacts to a memory card being checked or unchecked. Checking shows the card's image. The first
 * card of an attempt is stored and disabled, and a second card is compared with it by drawable
 * constant state. A match disables both cards, clears the slot and counts a pair, while a mismatch
 * posts a flip-back after 1000 ms. Unchecking restores the card back and re-enables the card.
 */
package app.listeners;

import android.os.Handler;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.dorronor.kidseducation.Activity.MemoryActivity;

import java.util.List;

public class MemoryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MemoryGameFragment fragment;
    public final ToggleButton button;
    public final List images;

    public MemoryToggleListener(MemoryGameFragment fragment, ToggleButton button, List images) {
        this.fragment = fragment;
        this.button = button;
        this.images = images;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The button id indexes the image list, so button id 3 shows the drawable at
            // images.get(3). Ids must therefore be valid list positions.
            this.button.setBackground(this.fragment.getActivity().getResources().getDrawable((int) this.images.get(this.button.getId())));

            // Disabling the first card stops a second tap on it from counting as its own pair or
            // unchecking it while it waits.
            if (this.fragment.firstButton == null) {
                this.fragment.firstButton = this.button;
                this.fragment.firstButton.setEnabled(false);
            }

            else {
                // Two cards match when their backgrounds share a constant state, as happens when
                // both were loaded from the same resource id.
                if (this.fragment.firstButton.getBackground().getConstantState().equals(this.button.getBackground().getConstantState())) {
                    this.fragment.firstButton.setEnabled(false);
                    this.button.setEnabled(false);

                    this.fragment.firstButton = null;
                    this.fragment.matchCount = this.fragment.matchCount + 1;

                    //Win dialog
                    if (this.fragment.matchCount == this.fragment.totalPairs) {
                        MemoryActivity activity = (MemoryActivity) this.fragment.getActivity();
                        activity.showWinDialog();
                    }
                }

                else {
                    // On a mismatch both cards stay face up for 1000 ms before they are turned down.
                    new Handler().postDelayed(new MemoryFlipBackRunnable(this.fragment, this.button), 1000);
                }
            }
        }

        else {
            // Reached for any uncheck, including the toggle() call made by the flip-back runnable.
            this.button.setBackground(MemoryGameFragment.getCardBack(this.fragment));
            this.button.setEnabled(true);
        }
    }
}
