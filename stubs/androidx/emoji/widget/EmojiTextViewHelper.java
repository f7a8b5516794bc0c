// Stand-in for androidx.emoji:emoji (not served here): EmojiTextViewHelper, which hands its work to
// the emoji2 EmojiTextViewHelper (androidx.emoji2:emoji2-views-helper).
package androidx.emoji.widget;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    private final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    public EmojiTextViewHelper(TextView textView) {
        helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView);
    }

    public void updateTransformationMethod() {
        helper.updateTransformationMethod();
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return helper.getFilters(filters);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return helper.wrapTransformationMethod(transformationMethod);
    }

    public void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }
}
