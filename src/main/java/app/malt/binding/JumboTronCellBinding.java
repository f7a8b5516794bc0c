/*
 * Wraps a layout whose root view is a MaltJumboTronCell, so the binding keeps only the root. The
 * inflate overloads inflate the layout and hand the view to bind, which rejects null and casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltJumboTronCell;

public final class JumboTronCellBinding implements ViewBinding {
    public final MaltJumboTronCell root;

    public JumboTronCellBinding(MaltJumboTronCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltJumboTronCell getRoot() {
        return this.root;
    }

    public static JumboTronCellBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned view is detached and gets no container layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static JumboTronCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added here when attachToParent
        // is true, which fails if the parent is null.
        View root = inflater.inflate(LayoutResources.view_jumbotron_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static JumboTronCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of another type throws ClassCastException.
            return new JumboTronCellBinding((MaltJumboTronCell)rootView);
        }
    }
}
