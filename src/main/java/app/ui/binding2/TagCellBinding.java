/*
 * Binds the three views of the tag cell layout, a background image and two text views, under a
 * single root. bind resolves them in order and throws a NullPointerException naming the first
 * missing resource. inflate attaches the layout to a parent supplied by the caller and binds that
 * parent as the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class TagCellBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ShapeableImageView ivBackground;
    @NonNull
    public final MaltTextView tagCellSubtitle;
    @NonNull
    public final MaltTextView tvTagCellTitle;

    /**
     * The parameter order here differs from the field order and from the lookup order in bind: the
     * two text views come before the background image. Callers must pass arguments in this order.
     */
    public TagCellBinding(@NonNull View rootView, @NonNull MaltTextView tagCellSubtitle,
            @NonNull MaltTextView tvTagCellTitle, @NonNull ShapeableImageView ivBackground) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.tagCellSubtitle = tagCellSubtitle;
        this.tvTagCellTitle = tvTagCellTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TagCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // id is set before each lookup, so a break leaves it on the failing view. For example,
            // if only tv_tag_cell_title is absent, the first two lookups succeed and the message
            // names that id.
            id = ViewIds.iv_background;
            ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = ViewIds.tag_cell_subtitle;
            MaltTextView tagCellSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tagCellSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_tag_cell_title;
            MaltTextView tvTagCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTagCellTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the order in which bind found the
            // views.
            return new TagCellBinding(rootView, tagCellSubtitle, tvTagCellTitle, ivBackground);
        }
        // getResourceName yields a readable resource name for the message, or throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TagCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflation, because the annotation is not enforced at run
        // time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.item_tag_cell, parent);
        // The parent becomes the root, and the lookups search all of its descendants.
        return bind(parent);
    }
}
