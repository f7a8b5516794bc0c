/*
 * Wraps a layout whose root view is a MaltHomeLargeCell, holding just that root. The inflate
 * overloads build the view and pass it to bind, which rejects null and casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltHomeLargeCell;

public final class HomeLargeCellBinding implements ViewBinding {
    public final MaltHomeLargeCell root;

    public HomeLargeCellBinding(MaltHomeLargeCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltHomeLargeCell getRoot() {
        return this.root;
    }

    public static HomeLargeCellBinding inflate(LayoutInflater inflater) {
        // A null parent gives a detached view without layout params from a container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static HomeLargeCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent while attach stays false, and the view is added here
        // only when requested; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(LayoutResources.view_home_large_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static HomeLargeCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Throws ClassCastException if the root is not a MaltHomeLargeCell.
            return new HomeLargeCellBinding((MaltHomeLargeCell)rootView);
        }
    }
}
