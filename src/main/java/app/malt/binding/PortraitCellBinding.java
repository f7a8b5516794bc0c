package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltPortraitCell;

/**
 * Binds view_portrait_cell, whose root is the MaltPortraitCell, so there are no child lookups.
 */
public final class PortraitCellBinding implements ViewBinding {
    public final MaltPortraitCell root;

    public PortraitCellBinding(MaltPortraitCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltPortraitCell getRoot() {
        return this.root;
    }

    public static PortraitCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PortraitCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it is attached below when asked.
        View root = inflater.inflate(LayoutResources.view_portrait_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static PortraitCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Throws ClassCastException if the layout root is not a MaltPortraitCell.
            return new PortraitCellBinding((MaltPortraitCell)rootView);
        }
    }
}
