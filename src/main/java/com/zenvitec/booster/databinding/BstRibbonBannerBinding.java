/*
 * Holds the bst_ribbon_banner layout, a ConstraintLayout root with a button text view and a title
 * text view, in final fields. inflate creates the tree and delegates to bind. bind requires both
 * children and fails by naming the first one that is absent.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstRibbonBannerBinding implements ViewBinding {
    public final TextView button;
    public final ConstraintLayout rootView;
    public final TextView title;

    public BstRibbonBannerBinding(ConstraintLayout rootView, TextView button, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.title = title;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BstRibbonBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BstRibbonBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated against viewGroup only to get layout params; the inflater never
        // attaches it. Attaching is done by addView and only when attachToParent is true, which
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.bst_ribbon_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstRibbonBannerBinding bind(View view) {
        // Lookups run button first, then title. If button is missing, the exception names
        // R.id.button even when title is missing too.
        int id = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new BstRibbonBannerBinding((ConstraintLayout) view, button, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
