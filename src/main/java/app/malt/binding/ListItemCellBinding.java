/*
 * Wraps a layout whose root view is a MaltListItemCell, keeping only that root. The inflate
 * overloads inflate it and pass the view to bind, which rejects null and casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltListItemCell;

public final class ListItemCellBinding implements ViewBinding {
    public final MaltListItemCell root;

    public ListItemCellBinding(MaltListItemCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltListItemCell getRoot() {
        return this.root;
    }

    public static ListItemCellBinding inflate(LayoutInflater inflater) {
        // Without a parent, the view is detached and gets no container layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ListItemCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params with attach false, and the view is added here on request;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutResources.view_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ListItemCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of a different type throws ClassCastException.
            return new ListItemCellBinding((MaltListItemCell)rootView);
        }
    }
}
