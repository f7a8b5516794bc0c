/*
 * Holds direct references to the six child views of the comment cell layout. inflate adds the
 * layout's views to a non-null parent and then binds that parent, so the binding's root is the
 * parent; bind can also be called on any view that already contains the children. Lookups run in a
 * fixed order. The first child not found aborts the binding with a NullPointerException naming its
 * resource id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.badge.MaltRatingBadge;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * The constructor validates nothing; bind is the path that guarantees every field is a found view.
 */
public final class CommentCellBinding implements ViewBinding {
    public final View rootView;

    public final MaltTextView maltCommentCellContent;

    public final MaltTextView maltCommentCellName;

    public final MaltRatingBadge maltCommentCellRatingBar;

    public final ShapeableImageView maltCommentCellThumbnail;

    public final MaltTextView maltCommentCellWishBadge;

    public final LinearLayout showMore;

    /**
     * Parameter order matches the fields. Three of them are MaltTextView, so mixing up content,
     * name and wish badge would compile but bind the wrong views.
     */
    public CommentCellBinding(View rootView,
                              MaltTextView maltCommentCellContent,
                              MaltTextView maltCommentCellName,
                              MaltRatingBadge maltCommentCellRatingBar,
                              ShapeableImageView maltCommentCellThumbnail,
                              MaltTextView maltCommentCellWishBadge,
                              LinearLayout showMore) {
        this.rootView = rootView;
        this.maltCommentCellContent = maltCommentCellContent;
        this.maltCommentCellName = maltCommentCellName;
        this.maltCommentCellRatingBar = maltCommentCellRatingBar;
        this.maltCommentCellThumbnail = maltCommentCellThumbnail;
        this.maltCommentCellWishBadge = maltCommentCellWishBadge;
        this.showMore = showMore;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws on a null parent because the views are attached to it rather than returned as their
     * own root.
     */
    public static CommentCellBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The returned view is not kept; bind searches parent for the children just attached.
        inflater.inflate(LayoutIds.malt_item_comment_cell, parent);
        return bind(parent);
    }

    public static CommentCellBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Assigning id first means a failed lookup leaves id holding that view's id when the
            // break exits. With several children absent, only the earliest in this order is
            // reported.
            id = ViewIds.maltCommentCellContent;
            MaltTextView maltCommentCellContent = ViewBindings.findChildViewById(rootView, id);
            if (maltCommentCellContent == null) {
                break missingId;
            }

            id = ViewIds.maltCommentCellName;
            MaltTextView maltCommentCellName = ViewBindings.findChildViewById(rootView, id);
            if (maltCommentCellName == null) {
                break missingId;
            }

            id = ViewIds.maltCommentCellRatingBar;
            MaltRatingBadge maltCommentCellRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (maltCommentCellRatingBar == null) {
                break missingId;
            }

            id = ViewIds.maltCommentCellThumbnail;
            ShapeableImageView maltCommentCellThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (maltCommentCellThumbnail == null) {
                break missingId;
            }

            id = ViewIds.maltCommentCellWishBadge;
            MaltTextView maltCommentCellWishBadge = ViewBindings.findChildViewById(rootView, id);
            if (maltCommentCellWishBadge == null) {
                break missingId;
            }

            id = ViewIds.showMore;
            LinearLayout showMore = ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded.
            return new CommentCellBinding(rootView, maltCommentCellContent, maltCommentCellName,
                    maltCommentCellRatingBar, maltCommentCellThumbnail, maltCommentCellWishBadge,
                    showMore);
        }
        // The resource name, not the raw integer, goes into the message, so the missing view can
        // be traced to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
