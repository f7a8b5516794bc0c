/*
 * Holds the bst_stamp_item layout: a LinearLayout root with a bottom text view and a center icon
 * image view. inflate hands the new root to bind. bind looks up bottomTextView first, then
 * centerIconImageView, and builds the binding only when both exist.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstStampItemBinding implements ViewBinding {
    public final TextView bottomTextView;
    public final ImageView centerIconImageView;
    public final LinearLayout rootView;

    /**
     * The parameter order is icon, root, text, which differs from the field order. bind passes its
     * arguments in this order, so any change here must be matched there.
     */
    public BstStampItemBinding(ImageView centerIconImageView, LinearLayout rootView, TextView bottomTextView) {
        this.rootView = rootView;
        this.bottomTextView = bottomTextView;
        this.centerIconImageView = centerIconImageView;
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BstStampItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BstStampItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated against viewGroup only for layout params. viewGroup must be
        // non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.bst_stamp_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstStampItemBinding bind(View view) {
        int id = R.id.bottomTextView;
        TextView bottomTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (bottomTextView != null) {
            id = R.id.centerIconImageView;
            ImageView centerIconImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (centerIconImageView != null) {
                return new BstStampItemBinding(centerIconImageView, (LinearLayout) view, bottomTextView);
            }
        }
        // If both children are missing, only bottomTextView is named, because the lookups stop at
        // the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
