/*
 * Wraps a layout whose root view is a MaltLandscapeCell, with no child fields. The inflate
 * overloads build the view and hand it to bind, which rejects null and casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltLandscapeCell;

public final class LandscapeCellBinding implements ViewBinding {
    public final MaltLandscapeCell root;

    public LandscapeCellBinding(MaltLandscapeCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltLandscapeCell getRoot() {
        return this.root;
    }

    public static LandscapeCellBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the view detached and without layout params from a container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LandscapeCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attach is false; the view is added here only
        // when attachToParent is true, and a null parent then fails at addView.
        View root = inflater.inflate(LayoutResources.view_landscape_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LandscapeCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Any root that is not a MaltLandscapeCell throws ClassCastException.
            return new LandscapeCellBinding((MaltLandscapeCell)rootView);
        }
    }
}
