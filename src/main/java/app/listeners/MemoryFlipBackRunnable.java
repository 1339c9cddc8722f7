/*
 * Turns a mismatched pair of memory cards face down after the delay. The fragment's first card is
 * toggled back and re-enabled and its slot is cleared. The second card is then unchecked, shown
 * with the card back and re-enabled.
 */
package app.listeners;

import android.widget.ToggleButton;

public class MemoryFlipBackRunnable implements Runnable {
    public final MemoryGameFragment fragment;
    public final ToggleButton button;

    public MemoryFlipBackRunnable(MemoryGameFragment fragment, ToggleButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void run() {
        // If firstButton is null when this runs, the first call throws and the empty catch skips
        // every remaining step.
        try {
            // toggle() unchecks the first card, which fires its checked-change listener with false
            // and so restores the card back there too.
            MemoryGameFragment.getFirstButton(this.fragment).toggle();
            MemoryGameFragment.getFirstButton(this.fragment).setEnabled(true);
            MemoryGameFragment.setFirstButton(this.fragment, null);
            this.button.setChecked(false);
            this.button.setBackground(MemoryGameFragment.getCardBack(this.fragment));
            this.button.setEnabled(true);
        }
        catch (Exception e) {
        }
    }
}
