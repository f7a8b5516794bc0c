/*
 * Abstract TextView that routes all-caps changes and input filters through an emoji2
 * EmojiTextViewHelper, which is created on first use.
 */
package app.emoji.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public abstract class EmojiTextView extends AppCompatTextView {
	public EmojiTextViewHelper emojiTextViewHelper;

	public EmojiTextView(Context context) {
		this(context, null, 0);
	}

	public EmojiTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setAllCaps(boolean allCapsEnabled) {
		super.setAllCaps(allCapsEnabled);
		getEmojiTextViewHelper().setAllCaps(allCapsEnabled);
	}

	@Override
	public void setFilters(InputFilter[] filters) {
		// Passes the filters to the helper, which returns them with its emoji filter added, before
		// the view stores the result.
		super.setFilters(getEmojiTextViewHelper().getFilters(filters));
	}

	private EmojiTextViewHelper getEmojiTextViewHelper() {
		// The helper is created lazily because TextView's constructor can call setAllCaps or
		// setFilters before this class's constructor body runs.
		if (emojiTextViewHelper == null) {
			EmojiTextViewHelper helper = new EmojiTextViewHelper(this);
			helper.updateTransformationMethod();
			emojiTextViewHelper = helper;
		}
		return emojiTextViewHelper;
	}
}
