/*
 * Holds the bst_toolbar layout: a ConstraintLayout root with a sharing image view, a back image
 * view and a title text view. inflate creates the tree and delegates to bind. bind looks them up
 * in the order sharingButton, toolbarBackButton, toolbarTitleTextView and returns a binding only
 * when all three are found.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstToolbarBinding implements ViewBinding {
    public final ImageView sharingButton;
    public final ConstraintLayout rootView;
    public final ImageView toolbarBackButton;
    public final TextView toolbarTitleTextView;

    public BstToolbarBinding(ConstraintLayout rootView, ImageView sharingButton, ImageView toolbarBackButton, TextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.sharingButton = sharingButton;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BstToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BstToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the toolbar root. When
        // attachToParent is true it is added to viewGroup afterwards, which needs viewGroup to be
        // non-null.
        View root = layoutInflater.inflate(R.layout.bst_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstToolbarBinding bind(View view) {
        int id = R.id.sharingButton;
        ImageView sharingButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (sharingButton != null) {
            id = R.id.toolbarBackButton;
            ImageView toolbarBackButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (toolbarBackButton != null) {
                id = R.id.toolbarTitleTextView;
                TextView toolbarTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (toolbarTitleTextView != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException
                    // even though all three children were found.
                    return new BstToolbarBinding((ConstraintLayout) view, sharingButton, toolbarBackButton, toolbarTitleTextView);
                }
            }
        }
        // id names the first missing child. With sharingButton present and toolbarBackButton
        // absent, id is R.id.toolbarBackButton and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
