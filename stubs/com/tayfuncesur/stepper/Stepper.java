/*
 * Stand-in for the Stepper library (com.tayfuncesur.stepper), which no registry here serves: a
 * view that shows the current step of the sign-up and whether it is busy, as "Step 3",
 * "Step 5 - busy 50%" or "Step 5 - stopped".
 */
package com.tayfuncesur.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Stepper extends TextView {
    private int step = 1;

    public Stepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Step " + step);
    }

    /** Moves on to the next step. */
    public void forward() {
        step++;
        setText("Step " + step);
    }

    /** Shows the current step as busy, at the given percent. */
    public void progress(int percent) {
        setText("Step " + step + " - busy " + percent + "%");
    }

    /** Ends the busy state of the current step. */
    public void stop() {
        setText("Step " + step + " - stopped");
    }
}
