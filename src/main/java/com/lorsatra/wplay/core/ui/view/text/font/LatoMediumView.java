/*
 * Extends StyledTextView, changing only getTextStyleId to return the Lato medium text appearance;
 * each constructor just forwards its arguments to the superclass.
 */
package com.lorsatra.wplay.core.ui.view.text.font;

import android.content.Context;
import android.util.AttributeSet;

import com.lorsatra.wplay.R;

import typeface.StyledTextView;

public class LatoMediumView extends StyledTextView {
    public LatoMediumView(Context context) {
        super(context);
    }

    @Override
    public int getTextStyleId() {
        return R.style.TextAppearance_Watcha_LatoMedium;
    }

    /**
     * Android layout inflation calls this two-argument form for views declared in XML.
     */
    public LatoMediumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatoMediumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
