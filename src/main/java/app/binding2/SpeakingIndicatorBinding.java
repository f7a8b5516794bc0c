/*
 * Binds the speaking_indicator layout after inflating it directly into a required parent, which
 * then serves as the binding's root. bind resolves an indicator view and an image view named
 * speaking, in that order, and throws naming the first id it could not find.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpeakingIndicatorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View indicator;

    @NonNull
    public final AppCompatImageView speaking;

    public SpeakingIndicatorBinding(@NonNull View rootView, @NonNull View indicator,
            @NonNull AppCompatImageView speaking) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.speaking = speaking;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeakingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent at run time, since @NonNull is only an annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent to the two-argument inflate attaches the layout's views to it
        // immediately.
        inflater.inflate(R.layout.speaking_indicator, parent);
        // Binds the parent, so lookups search all of parent's children, including any that were
        // there before.
        return bind(parent);
    }

    @NonNull
    public static SpeakingIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.speaking;
            AppCompatImageView speaking = ViewBindings.findChildViewById(rootView, id);
            if (speaking == null) {
                break missingId;
            }

            // No cast is made; rootView is whatever view was bound, normally the parent.
            return new SpeakingIndicatorBinding(rootView, indicator, speaking);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
