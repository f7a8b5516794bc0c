/*
 * Text view that routes all-caps and input-filter changes through an androidx emoji helper so
 * emoji in its text are handled by the emoji support library.
 */
package com.lorsatra.wplay.core.ui.view.text;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji.widget.EmojiTextViewHelper;

public class WTextView extends AppCompatTextView {
    private EmojiTextViewHelper emojiHelper;

    public WTextView(Context context) {
        this(context, null);
    }

    public WTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Created lazily because the superclass constructor can call the overrides below before this
     * class finishes constructing. On creation the helper also updates the view's transformation
     * method once.
     */
    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (emojiHelper == null) {
            EmojiTextViewHelper helper = new EmojiTextViewHelper(this);
            helper.updateTransformationMethod();
            emojiHelper = helper;
        }
        return emojiHelper;
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The helper returns the given filters with its emoji input filter added, and the combined
        // array is what the superclass stores.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }
}
