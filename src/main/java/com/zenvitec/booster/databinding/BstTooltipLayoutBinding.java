/*
 * Wraps the bst_tooltip_layout layout: a tooltipTextView plus topTailView and bottomTailView image
 * views under a ConstraintLayout root. inflate passes the root to bind. bind looks up
 * bottomTailView, tooltipTextView and topTailView in that order and fails on the first one
 * missing.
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

public final class BstTooltipLayoutBinding implements ViewBinding {
    public final ImageView bottomTailView;
    /**
     * Same object as rootView. bind supplies the cast root for both, so this is not a separate
     * child view.
     */
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout rootView;
    public final TextView tooltipTextView;
    public final ImageView topTailView;

    public BstTooltipLayoutBinding(ConstraintLayout rootView, ImageView bottomTailView, ConstraintLayout constraintLayout, TextView tooltipTextView, ImageView topTailView) {
        this.rootView = rootView;
        this.bottomTailView = bottomTailView;
        this.constraintLayout = constraintLayout;
        this.tooltipTextView = tooltipTextView;
        this.topTailView = topTailView;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BstTooltipLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BstTooltipLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.bst_tooltip_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstTooltipLayoutBinding bind(View view) {
        int id = R.id.bottomTailView;
        ImageView bottomTailView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (bottomTailView != null) {
            // The root itself is cast here, once bottomTailView is found and before the remaining
            // lookups. A root that is not a ConstraintLayout then throws ClassCastException even
            // if every other child exists.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.tooltipTextView;
            TextView tooltipTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (tooltipTextView != null) {
                id = R.id.topTailView;
                ImageView topTailView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (topTailView != null) {
                    // The cast root fills both the first and the third argument.
                    return new BstTooltipLayoutBinding(constraintLayout, bottomTailView, constraintLayout, tooltipTextView, topTailView);
                }
            }
        }
        // If bottomTailView is present and tooltipTextView is missing, id is R.id.tooltipTextView,
        // and topTailView is never looked up in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
