/*
 * Holds the views of the bst_pop_up_dialog layout in typed final fields, so callers reach the
 * confirm button, image, label and title without their own lookups. Either inflate overload
 * creates the view tree and hands its root to bind. bind finds each required child by id and
 * builds the binding, and it can also be called directly on a tree that is already inflated.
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

public final class BstPopUpDialogBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
     * other type throws ClassCastException.
     */
    public final ConstraintLayout root;
    public final TextView confirmButton;
    public final ImageView imageView;
    public final TextView label;
    public final TextView title;

    public BstPopUpDialogBinding(ConstraintLayout constraintLayout, TextView confirmButton, ImageView imageView, TextView label, TextView title) {
        this.root = constraintLayout;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
        this.label = label;
        this.title = title;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static BstPopUpDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must add it somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static BstPopUpDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the dialog root and not
        // viewGroup. Passing viewGroup only lets the inflater build layout params for the root.
        View root = layoutInflater.inflate(R.layout.bst_pop_up_dialog, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstPopUpDialogBinding bind(View view) {
        // id is reassigned before each lookup, so it holds the id of the latest search. If
        // confirmButton, imageView and label are found but title is not, id is R.id.title and the
        // exception below names that resource.
        int id = R.id.confirmButton;
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.label;
                TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new BstPopUpDialogBinding((ConstraintLayout) view, confirmButton, imageView, label, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
