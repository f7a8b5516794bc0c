/*
 * Binds the error layout, whose LinearLayout root holds an image and a message text. Both inflate
 * overloads end in bind, which finds the two children by ID and casts the root. The resulting
 * holder is immutable and exposes the root through getRoot.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

/**
 * View binding for {@code bst_error_view.xml}.
 */
public final class BstErrorViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView errorImageView;

    @NonNull
    public final TextView errorMessageTextView;

    /**
     * Takes the root as the middle argument, between the image and the message text, which differs
     * from the field order.
     */
    public BstErrorViewBinding(@NonNull ImageView errorImageView, @NonNull LinearLayout rootView, @NonNull TextView errorMessageTextView) {
        this.root = rootView;
        this.errorImageView = errorImageView;
        this.errorMessageTextView = errorMessageTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated view detached by passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; the manual addView below needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.bst_error_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstErrorViewBinding bind(@NonNull View rootView) {
        // The image is looked up before the message text, so if both are missing only the image ID
        // appears in the exception.
        int id = R.id.errorImageView;
        ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
        if (errorImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.errorMessageTextView;
        TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
        if (errorMessageTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The LinearLayout cast happens after both lookups, so a root of another type is the last
        // failure reported.
        return new BstErrorViewBinding(errorImageView, (LinearLayout) rootView, errorMessageTextView);
    }
}
