/*
 * Binds one row of the episode sort list: a bold text view for the order and an image marking the
 * active sort, both children of a ConstraintLayout root. inflate and bind follow the same pattern
 * as the dialog binding, throwing when either child is missing.
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;

import app.res3.LayoutIds;
import app.res3.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTvEpisodeSortBinding implements ViewBinding {
    public final LegacyBoldView order;
    public final ConstraintLayout root;
    public final WImageView sortActive;

    /**
     * Parameter order differs from both the field order and the lookup order in bind, so callers
     * must pass sortActive before order.
     */
    public ItemTvEpisodeSortBinding(ConstraintLayout root, WImageView sortActive, LegacyBoldView order) {
        this.root = root;
        this.order = order;
        this.sortActive = sortActive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemTvEpisodeSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTvEpisodeSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_tv_episode_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTvEpisodeSortBinding bind(View rootView) {
        int id = ViewIds.order;
        LegacyBoldView order = (LegacyBoldView) ViewBindings.findChildViewById(rootView, id);
        if (order != null) {
            int sortActiveId = ViewIds.sortActive;
            WImageView sortActive = (WImageView) ViewBindings.findChildViewById(rootView, sortActiveId);
            if (sortActive != null) {
                return new ItemTvEpisodeSortBinding((ConstraintLayout) rootView, sortActive, order);
            }
            id = sortActiveId;
        }
        // id is the order view's id if that lookup failed, and sortActive's id if only the second
        // failed; the root is cast to ConstraintLayout only after both are found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
