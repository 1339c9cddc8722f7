/*
 * Plain TextView subclass that has only the two inflation constructors, so it can be named in XML
 * layouts but cannot be built from a Context alone.
 */
package com.dorronor.kidseducation.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView that layouts inflate for dialog labels, number cards and fill-in letters.
 */
public class CoustomTextView extends TextView {

    public CoustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
