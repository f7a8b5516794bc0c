/*
 * Maps three Pretendard weights to font resources and applies them to any TextView, returning the
 * same view so calls can be chained. Each apply method loads the font through ResourcesCompat and
 * catches any exception: bold and medium then fall back to Typeface.DEFAULT_BOLD, while regular
 * keeps whatever typeface the view already had.
 */
package typeface;

import androidx.core.content.res.ResourcesCompat;

import app.resources7.FontResources;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class PretendardFonts {

	public enum PretendardFont {
		PRETENDARD_REGULAR(FontResources.pretendard_regular),
		PRETENDARD_MEDIUM(FontResources.pretendard_medium),
		PRETENDARD_BOLD(FontResources.pretendard_bold);

		/**
		 * Font resource ID, passed to ResourcesCompat.getFont each time getTypeface is called.
		 */
		private final int mFontRes;

		PretendardFont(int res) {
			mFontRes = res;
		}

		public Typeface getTypeface(final Context context) {
			return ResourcesCompat.getFont(context, mFontRes);
		}
	}

	public static <T extends TextView> T PretendardBold(final T textView) {
		try {
			textView.setTypeface(PretendardFont.PRETENDARD_BOLD.getTypeface(textView.getContext()));
		} catch (final Exception e) {
			e.printStackTrace();
			textView.setTypeface(Typeface.DEFAULT_BOLD);
		}
		return textView;
	}

	public static <T extends TextView> T PretendardMedium(final T textView) {
		try {
			textView.setTypeface(PretendardFont.PRETENDARD_MEDIUM.getTypeface(textView.getContext()));
		} catch (final Exception e) {
			e.printStackTrace();
			textView.setTypeface(Typeface.DEFAULT_BOLD);
		}
		return textView;
	}

	public static <T extends TextView> T PretendardRegular(final T textView) {
		try {
			textView.setTypeface(PretendardFont.PRETENDARD_REGULAR.getTypeface(textView.getContext()));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return textView;
	}
}
