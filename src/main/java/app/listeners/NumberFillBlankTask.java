/*
 * Runnable that passes its stored NumberFillBlank activity to showNextQuestion each time it runs.
 */
package app.listeners;

import com.dorronor.kidseducation.Activity.NumberFillBlank;

public class NumberFillBlankTask implements Runnable {
    public final NumberFillBlank activity;

    public NumberFillBlankTask(NumberFillBlank activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NumberFillBlank.showNextQuestion(activity);
    }
}
