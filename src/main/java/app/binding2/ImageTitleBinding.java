/*
 * Binds the image_title layout, a ConstraintLayout root holding an image view named chaz and a
 * bold title. inflate creates the layout and delegates to bind. bind resolves chaz, then title,
 * and returns the binding only when both exist; otherwise it throws naming the first absent id.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;

public final class ImageTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WImageView chaz;

    @NonNull
    public final LegacyBoldView title;

    public ImageTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull WImageView chaz,
            @NonNull LegacyBoldView title) {
        this.rootView = rootView;
        this.chaz = chaz;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() before the views are shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since the root is added to it here
        // rather than by the inflater.
        View root = inflater.inflate(R.layout.image_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTitleBinding bind(@NonNull View rootView) {
        int id;
        // The checks run chaz before title, so when both are absent only chaz appears in the
        // error.
        missingId: {
            id = R.id.chaz;
            WImageView chaz = ViewBindings.findChildViewById(rootView, id);
            if (chaz == null) {
                break missingId;
            }

            id = R.id.title;
            LegacyBoldView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type fails this cast with
            // ClassCastException.
            return new ImageTitleBinding((ConstraintLayout) rootView, chaz, title);
        }
        // The id is converted to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
