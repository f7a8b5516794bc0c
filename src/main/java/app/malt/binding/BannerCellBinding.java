/*
 * Wraps a layout whose root view is a MaltBannerCell; the binding holds only that root. The
 * inflate overloads build the view and hand it to bind, which rejects null and casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltBannerCell;

public final class BannerCellBinding implements ViewBinding {
    public final MaltBannerCell root;

    public BannerCellBinding(MaltBannerCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltBannerCell getRoot() {
        return this.root;
    }

    public static BannerCellBinding inflate(LayoutInflater inflater) {
        // Without a parent, the result is detached and gets no layout params from a container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static BannerCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(LayoutResources.view_banner_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static BannerCellBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Throws ClassCastException if the root is not a MaltBannerCell.
            return new BannerCellBinding((MaltBannerCell)rootView);
        }
    }
}
