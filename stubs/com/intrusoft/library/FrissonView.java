/*
 * Stand-in for the FrissonView library view, which is not served here: an ImageView whose
 * setImageSource shows the given drawable.
 */
package com.intrusoft.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FrissonView extends ImageView {

    public FrissonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageSource(int drawableId) {
        setImageResource(drawableId);
    }
}
