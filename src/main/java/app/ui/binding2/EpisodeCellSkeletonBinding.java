/*
 * Binds the skeleton episode cell layout, whose only required child is one view. inflate attaches
 * the layout to a non-null parent and binds that parent, and bind throws a NullPointerException
 * naming the id if that child is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class EpisodeCellSkeletonBinding implements ViewBinding {
    public final View rootView;

    public final View maltSkeletonBox;

    public EpisodeCellSkeletonBinding(View rootView, View maltSkeletonBox) {
        this.rootView = rootView;
        this.maltSkeletonBox = maltSkeletonBox;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent must be non-null since the views are attached to it, and it becomes the binding's
     * root.
     */
    public static EpisodeCellSkeletonBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.malt_episode_cell_skeleton, parent);
        return bind(parent);
    }

    public static EpisodeCellSkeletonBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // With one lookup, id can only ever hold this view's id when the block is left early.
            id = ViewIds.maltSkeletonBox;
            View maltSkeletonBox = ViewBindings.findChildViewById(rootView, id);
            if (maltSkeletonBox == null) {
                break missingId;
            }

            return new EpisodeCellSkeletonBinding(rootView, maltSkeletonBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
