/*
 * Binds the rating layout, a ConstraintLayout root with a resizable rating bar, a title and a bold
 * rating text, as fields. Both inflate overloads pass the inflated root to bind, which finds the
 * three children in a fixed order and throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.view.MaltResizableRatingBar;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class RatingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaltResizableRatingBar ratingBar;

    @NonNull
    public final LegacyRegularView title;

    @NonNull
    public final LegacyBoldView txtRating;

    public RatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaltResizableRatingBar ratingBar, @NonNull LegacyRegularView title,
            @NonNull LegacyBoldView txtRating) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.title = title;
        this.txtRating = txtRating;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static RatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so a break leaves it on the first missing child in the
        // order rating_bar, title, txt_rating.
        missingId: {
            id = R.id.rating_bar;
            MaltResizableRatingBar ratingBar = (MaltResizableRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.title;
            LegacyRegularView title = (LegacyRegularView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_rating;
            LegacyBoldView txtRating = (LegacyBoldView) ViewBindings.findChildViewById(rootView, id);
            if (txtRating == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new RatingBinding((ConstraintLayout) rootView, ratingBar, title, txtRating);
        }
        // Converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
