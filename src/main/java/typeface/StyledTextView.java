/*
 * Base EmojiTextView whose constructors all apply the text appearance style returned by the
 * subclass's getTextStyleId, swallowing any exception so the default appearance stays.
 * getTextStyleId runs inside the superclass constructor, before the subclass's own fields are
 * initialized.
 */
package typeface;

import android.content.Context;
import android.util.AttributeSet;

import app.emoji.view.EmojiTextView;

public abstract class StyledTextView extends EmojiTextView {
	public StyledTextView(Context context) {
		this(context, null, 0);
	}

	public StyledTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		try {
			setTextAppearance(getContext(), getTextStyleId());
		} catch (Exception e) {
			// keep the default text appearance
		}
	}

	public abstract int getTextStyleId();
}
