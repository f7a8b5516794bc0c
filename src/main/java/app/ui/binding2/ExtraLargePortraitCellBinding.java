/*
 * Holds the two child views of the extra-large portrait cell layout, a text view and an image
 * view. inflate attaches the layout to a non-null parent and binds that parent. bind returns a
 * binding only when both children exist; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class ExtraLargePortraitCellBinding implements ViewBinding {
    public final View rootView;

    public final MaltTextView fallbackTitle;

    public final ShapeableImageView ivExtraLargePortraitCell;

    /**
     * Stores both views as given; bind is the path that checks they exist.
     */
    public ExtraLargePortraitCellBinding(View rootView,
                                         MaltTextView fallbackTitle,
                                         ShapeableImageView ivExtraLargePortraitCell) {
        this.rootView = rootView;
        this.fallbackTitle = fallbackTitle;
        this.ivExtraLargePortraitCell = ivExtraLargePortraitCell;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent may not be null, as the inflated views go into it and it becomes the binding's root.
     */
    public static ExtraLargePortraitCellBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.malt_item_extra_large_portrait_cell, parent);
        return bind(parent);
    }

    public static ExtraLargePortraitCellBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // The id constant is fallback_title while the field is fallbackTitle. If both views
            // are missing, this one is reported because it is checked first.
            id = ViewIds.fallback_title;
            MaltTextView fallbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (fallbackTitle == null) {
                break missingId;
            }

            id = ViewIds.ivExtraLargePortraitCell;
            ShapeableImageView ivExtraLargePortraitCell = ViewBindings.findChildViewById(rootView, id);
            if (ivExtraLargePortraitCell == null) {
                break missingId;
            }

            return new ExtraLargePortraitCellBinding(rootView, fallbackTitle,
                    ivExtraLargePortraitCell);
        }
        // Turns the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
