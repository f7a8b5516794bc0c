/*
 * Wraps a layout whose root view is a MaltExtraLargePortraitCell, so only the root is kept. The
 * inflate overloads inflate the layout and hand the view to bind, which checks it for null and
 * casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltExtraLargePortraitCell;

public final class ExtraLargePortraitCellBinding implements ViewBinding {
    public final MaltExtraLargePortraitCell root;

    public ExtraLargePortraitCellBinding(MaltExtraLargePortraitCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltExtraLargePortraitCell getRoot() {
        return this.root;
    }

    public static ExtraLargePortraitCellBinding inflate(LayoutInflater inflater) {
        // Passing no parent gives a detached view without layout params from a container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ExtraLargePortraitCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params with attach false, and the view is added here only
        // when attachToParent is true; a null parent then fails at addView.
        View root = inflater.inflate(LayoutResources.view_extra_large_portrait_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ExtraLargePortraitCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of another type throws ClassCastException.
            return new ExtraLargePortraitCellBinding((MaltExtraLargePortraitCell)rootView);
        }
    }
}
