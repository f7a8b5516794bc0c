/*
 * Wraps a layout whose root view is itself a MaltAdsBannerCell, so the binding holds only that
 * root. Both inflate overloads build the view and pass it to bind, which checks it for null and
 * casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltAdsBannerCell;

public final class AdsBannerCellBinding implements ViewBinding {
    public final MaltAdsBannerCell root;

    public AdsBannerCellBinding(MaltAdsBannerCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltAdsBannerCell getRoot() {
        return this.root;
    }

    public static AdsBannerCellBinding inflate(LayoutInflater inflater) {
        // With no parent, the view comes back detached and without layout params from a container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AdsBannerCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so its layout params apply to the root,
        // and the view is added below instead; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(LayoutResources.view_ads_banner_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AdsBannerCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of any other view type throws ClassCastException here.
            return new AdsBannerCellBinding((MaltAdsBannerCell)rootView);
        }
    }
}
