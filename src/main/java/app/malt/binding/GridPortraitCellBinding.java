/*
 * Wraps the grid layout, whose root view is a MaltPortraitCell, the same root type as
 * PortraitCellBinding but from a different layout resource. Inflate passes the view to bind, which
 * rejects null and casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltPortraitCell;

public final class GridPortraitCellBinding implements ViewBinding {
    public final MaltPortraitCell root;

    public GridPortraitCellBinding(MaltPortraitCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltPortraitCell getRoot() {
        return this.root;
    }

    public static GridPortraitCellBinding inflate(LayoutInflater inflater) {
        // Without a parent, the view is detached and has no container layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static GridPortraitCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent sets layout params while attach stays false; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(LayoutResources.item_grid_portrait_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static GridPortraitCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a MaltPortraitCell throws ClassCastException.
            return new GridPortraitCellBinding((MaltPortraitCell)rootView);
        }
    }
}
