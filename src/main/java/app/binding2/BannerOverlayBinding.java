/*
 * Wraps the views of the banner_overlay layout so callers reach its five child views through final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by id under the root and builds the holder only when every lookup succeeds. A
 * missing child ends bind with a NullPointerException naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.OutlineTextView;

public final class BannerOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final AppCompatImageButton collapse;

    @NonNull
    public final OutlineTextView mainSubtitle;

    @NonNull
    public final OutlineTextView subSubtitle;

    @NonNull
    public final LinearLayout subTitleContainerLarge;

    public BannerOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull AppCompatImageButton collapse, @NonNull OutlineTextView mainSubtitle,
            @NonNull OutlineTextView subSubtitle, @NonNull LinearLayout subTitleContainerLarge) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.collapse = collapse;
        this.mainSubtitle = mainSubtitle;
        this.subSubtitle = subSubtitle;
        this.subTitleContainerLarge = subTitleContainerLarge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because it is
     * dereferenced by addView.
     */
    @NonNull
    public static BannerOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that suit it, but attach is
        // forced to false so the call returns the inflated root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.banner_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first missing
        // child in the order background_image, collapse, main_subtitle, sub_subtitle,
        // sub_title_container_large.
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.collapse;
            AppCompatImageButton collapse = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (collapse == null) {
                break missingId;
            }

            id = R.id.main_subtitle;
            OutlineTextView mainSubtitle = (OutlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainSubtitle == null) {
                break missingId;
            }

            id = R.id.sub_subtitle;
            OutlineTextView subSubtitle = (OutlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (subSubtitle == null) {
                break missingId;
            }

            id = R.id.sub_title_container_large;
            LinearLayout subTitleContainerLarge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subTitleContainerLarge == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new BannerOverlayBinding((ConstraintLayout) rootView, backgroundImage, collapse, mainSubtitle, subSubtitle, subTitleContainerLarge);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
