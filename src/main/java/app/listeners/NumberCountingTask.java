/*
 * Runnable that passes its stored NumberCounting activity to advanceNumber each time it runs.
 */
package app.listeners;

import com.dorronor.kidseducation.Activity.NumberCounting;

public class NumberCountingTask implements Runnable {
    public final NumberCounting activity;

    public NumberCountingTask(NumberCounting activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        NumberCounting.advanceNumber(activity);
    }
}
