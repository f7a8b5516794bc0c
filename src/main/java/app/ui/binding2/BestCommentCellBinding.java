/*
 * Holds direct references to the eight child views of the best-comment cell layout so callers can
 * reach them without repeated lookups. A binding comes either from inflate, which adds the
 * layout's views to a given parent and then binds that parent, or from bind on a view that already
 * contains them. bind looks up each child by id in a fixed order. It builds the binding only when
 * all eight are found; otherwise it throws a NullPointerException naming the first id not found.
 * All fields are final and set once by the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.badge.MaltRatingBadge;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * Instances only hold views. The constructor checks nothing, so only a binding made by bind is
 * known to have every field refer to a found view.
 */
public final class BestCommentCellBinding implements ViewBinding {
    /**
     * The view the children were looked up under; after inflate this is the parent passed in, not
     * a new view made by the inflater.
     */
    public final View rootView;

    public final MaltTextView maltBestCommentCellContent;

    public final View maltBestCommentCellDivider;

    public final MaltTextView maltBestCommentCellName;

    public final AppCompatImageView maltBestCommentCellOfficialBadge;

    public final AppCompatImageView maltBestCommentCellPlayBadge;

    public final MaltRatingBadge maltBestCommentCellRatingBar;

    public final LinearLayout maltBestCommentCellShowMore;

    public final ShapeableImageView maltBestCommentCellThumbnail;

    /**
     * Stores each view as given, in field order. Two parameters are MaltTextView and two are
     * AppCompatImageView, so swapping a same-typed pair still compiles but binds the wrong views.
     */
    public BestCommentCellBinding(View rootView,
                                  MaltTextView maltBestCommentCellContent,
                                  View maltBestCommentCellDivider,
                                  MaltTextView maltBestCommentCellName,
                                  AppCompatImageView maltBestCommentCellOfficialBadge,
                                  AppCompatImageView maltBestCommentCellPlayBadge,
                                  MaltRatingBadge maltBestCommentCellRatingBar,
                                  LinearLayout maltBestCommentCellShowMore,
                                  ShapeableImageView maltBestCommentCellThumbnail) {
        this.rootView = rootView;
        this.maltBestCommentCellContent = maltBestCommentCellContent;
        this.maltBestCommentCellDivider = maltBestCommentCellDivider;
        this.maltBestCommentCellName = maltBestCommentCellName;
        this.maltBestCommentCellOfficialBadge = maltBestCommentCellOfficialBadge;
        this.maltBestCommentCellPlayBadge = maltBestCommentCellPlayBadge;
        this.maltBestCommentCellRatingBar = maltBestCommentCellRatingBar;
        this.maltBestCommentCellShowMore = maltBestCommentCellShowMore;
        this.maltBestCommentCellThumbnail = maltBestCommentCellThumbnail;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null because the layout's views are attached to it and bind then searches
     * it; the returned binding's root is parent itself.
     */
    public static BestCommentCellBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the inflated content to parent. Its
        // return value is not needed, since bind looks the children up under parent.
        inflater.inflate(LayoutIds.malt_item_best_comment_cell, parent);
        return bind(parent);
    }

    /**
     * rootView must already hold every required child; the method either returns a complete
     * binding or throws, never a partial one.
     */
    public static BestCommentCellBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so a null result followed by the break leaves id
            // naming exactly that view. Checks run in field order, so if both content and divider
            // were absent only content would be reported.
            id = ViewIds.maltBestCommentCellContent;
            MaltTextView maltBestCommentCellContent = ViewBindings.findChildViewById(rootView, id);
            if (maltBestCommentCellContent == null) {
                break missingId;
            }

            id = ViewIds.maltBestCommentCellDivider;
            View maltBestCommentCellDivider = ViewBindings.findChildViewById(rootView, id);
            if (maltBestCommentCellDivider == null) {
                break missingId;
            }

            id = ViewIds.maltBestCommentCellName;
            MaltTextView maltBestCommentCellName = ViewBindings.findChildViewById(rootView, id);
            if (maltBestCommentCellName == null) {
                break missingId;
            }

            id = ViewIds.maltBestCommentCellOfficialBadge;
            AppCompatImageView maltBestCommentCellOfficialBadge = ViewBindings.findChildViewById(rootView, id);
            if (maltBestCommentCellOfficialBadge == null) {
                break missingId;
            }

            id = ViewIds.maltBestCommentCellPlayBadge;
            AppCompatImageView maltBestCommentCellPlayBadge = ViewBindings.findChildViewById(rootView, id);
            if (maltBestCommentCellPlayBadge == null) {
                break missingId;
            }

            id = ViewIds.maltBestCommentCellRatingBar;
            MaltRatingBadge maltBestCommentCellRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (maltBestCommentCellRatingBar == null) {
                break missingId;
            }

            id = ViewIds.maltBestCommentCellShowMore;
            LinearLayout maltBestCommentCellShowMore = ViewBindings.findChildViewById(rootView, id);
            if (maltBestCommentCellShowMore == null) {
                break missingId;
            }

            id = ViewIds.maltBestCommentCellThumbnail;
            ShapeableImageView maltBestCommentCellThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (maltBestCommentCellThumbnail == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new BestCommentCellBinding(rootView, maltBestCommentCellContent,
                    maltBestCommentCellDivider, maltBestCommentCellName, maltBestCommentCellOfficialBadge,
                    maltBestCommentCellPlayBadge, maltBestCommentCellRatingBar, maltBestCommentCellShowMore,
                    maltBestCommentCellThumbnail);
        }
        // getResourceName turns the numeric id into the resource's full name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
