/*
 * A text view whose getTextStyleId override supplies the legacy medium text appearance style to
 * StyledTextView. Its three constructors forward unchanged to the superclass, so the view can be
 * created in code or inflated from layout XML.
 */
package com.lorsatra.wplay.core.ui.view.text.font;

import com.lorsatra.wplay.R;

import android.content.Context;
import android.util.AttributeSet;

import typeface.StyledTextView;

public class LegacyMediumView extends StyledTextView {
    @Override
    public int getTextStyleId() {
        return R.style.TextAppearance_Watcha_LegacyMedium;
    }

    public LegacyMediumView(Context context) {
        super(context);
    }

    public LegacyMediumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LegacyMediumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
