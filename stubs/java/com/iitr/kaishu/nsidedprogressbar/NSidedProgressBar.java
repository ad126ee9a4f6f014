// Stand-in for NSidedProgressBar: a plain indeterminate framework spinner.
package com.iitr.kaishu.nsidedprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NSidedProgressBar extends ProgressBar {
    public NSidedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
