/*
 * Binds a layout whose only view is its ImageView root. Neither inflate overload nor bind looks up
 * any children; bind only checks for null and casts, and the holder exposes that same ImageView as
 * root.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.booster.R;

/**
 * View binding for {@code bst_image_banner_item.xml}, whose root is an ImageView.
 */
public final class BstImageBannerItemBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    /**
     * Keeps the image view as the binding's only reference.
     */
    public BstImageBannerItemBinding(@NonNull ImageView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the inflater does not attach the view; a manual addView
        // follows, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.bst_image_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstImageBannerItemBinding bind(@NonNull View rootView) {
        // Without any child lookups, this explicit check is the only guard before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws a ClassCastException here.
        return new BstImageBannerItemBinding((ImageView) rootView);
    }
}
