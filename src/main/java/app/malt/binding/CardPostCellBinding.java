/*
 * Wraps a layout whose root view is a MaltCardPostCell, so the binding has no child fields. The
 * inflate overloads create the view and pass it to bind, which rejects null and casts the root.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltCardPostCell;

public final class CardPostCellBinding implements ViewBinding {
    public final MaltCardPostCell root;

    public CardPostCellBinding(MaltCardPostCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltCardPostCell getRoot() {
        return this.root;
    }

    public static CardPostCellBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the view detached and without container layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static CardPostCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params, but the view is only added when attachToParent is
        // true; true with a null parent fails at addView.
        View root = inflater.inflate(LayoutResources.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static CardPostCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Any root that is not a MaltCardPostCell throws ClassCastException.
            return new CardPostCellBinding((MaltCardPostCell)rootView);
        }
    }
}
