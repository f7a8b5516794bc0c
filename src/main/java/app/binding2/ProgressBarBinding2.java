/*
 * Wraps a layout whose root is itself a ProgressBar, with no children to look up. It is used on
 * its own through inflate and also by OtpGuidanceBinding, which passes an included view to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.wplay.R;

public final class ProgressBarBinding2 implements ViewBinding {
    @NonNull
    public final ProgressBar rootView;

    public ProgressBarBinding2(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException with the message rootView for a null argument, then casts the
     * view to ProgressBar. A view of any other type throws ClassCastException, including the
     * included view handed over by OtpGuidanceBinding.
     */
    @NonNull
    public static ProgressBarBinding2 bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ProgressBarBinding2((ProgressBar) rootView);
    }

    @NonNull
    public static ProgressBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates progress_bar without attaching, adds the view to parent only when attachToParent is
     * true, and binds the inflated root.
     */
    @NonNull
    public static ProgressBarBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
