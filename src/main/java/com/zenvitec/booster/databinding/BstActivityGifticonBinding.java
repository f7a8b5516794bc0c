package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding for {@code bst_activity_gifticon.xml}.
 */
public final class BstActivityGifticonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout imageViewContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView closeTextView;

    private BstActivityGifticonBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout imageViewContainer, @NonNull ImageView imageView, @NonNull TextView closeTextView) {
        this.rootView = rootView;
        this.imageViewContainer = imageViewContainer;
        this.imageView = imageView;
        this.closeTextView = closeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstActivityGifticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstActivityGifticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bst_activity_gifticon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first missing child raises NullPointerException with its resource name.
     */
    @NonNull
    public static BstActivityGifticonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewContainer;
            FrameLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageViewContainer == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.closeTextView;
            TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
            if (closeTextView == null) {
                break missingId;
            }

            return new BstActivityGifticonBinding((ConstraintLayout) rootView, imageViewContainer, imageView, closeTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
