/*
 * Exposes the bst_toast layout: a FrameLayout root with a CardView snackBarParent and a TextView
 * snackBarText. inflate passes the root to bind. bind requires both ids and names the first
 * missing one in a NullPointerException.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstToastBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CardView snackBarParent;
    public final TextView snackBarText;

    public BstToastBinding(FrameLayout rootView, CardView snackBarParent, TextView snackBarText) {
        this.rootView = rootView;
        this.snackBarParent = snackBarParent;
        this.snackBarText = snackBarText;
    }

    @Override // viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BstToastBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attachment, so the caller must add the root to a container itself.
        return inflate(layoutInflater, null, false);
    }

    public static BstToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.bst_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstToastBinding bind(View view) {
        int id = R.id.snackBarParent;
        // The cast to CardView means a child with this id of another type throws
        // ClassCastException rather than reaching the null check.
        CardView snackBarParent = (CardView) ViewBindings.findChildViewById(view, id);
        if (snackBarParent != null) {
            id = R.id.snackBarText;
            TextView snackBarText = (TextView) ViewBindings.findChildViewById(view, id);
            if (snackBarText != null) {
                // Reached only when both children are found. The root must be a FrameLayout, or
                // the cast throws ClassCastException.
                return new BstToastBinding((FrameLayout) view, snackBarParent, snackBarText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
