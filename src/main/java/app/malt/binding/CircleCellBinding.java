/*
 * Wraps a layout whose root view is a MaltCircleCell, holding only that root. The inflate
 * overloads inflate the layout and pass the view to bind, which rejects null and casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltCircleCell;

public final class CircleCellBinding implements ViewBinding {
    public final MaltCircleCell root;

    public CircleCellBinding(MaltCircleCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltCircleCell getRoot() {
        return this.root;
    }

    public static CircleCellBinding inflate(LayoutInflater inflater) {
        // A null parent returns a detached view without container layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static CircleCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params with attach kept false; the view is added below only
        // on request, and a null parent then fails at addView.
        View root = inflater.inflate(LayoutResources.view_circle_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static CircleCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of a different type throws ClassCastException.
            return new CircleCellBinding((MaltCircleCell)rootView);
        }
    }
}
