/*
 * Exposes typed references to the seven child views of the square list cell layout, among them a
 * BaseSquareGridCell, a CardView held as ivSquareListCell and a profile image view. bind looks up
 * each id in a fixed order and returns a binding only if all seven exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one absent. inflate attaches the
 * layout to the caller's parent and binds that same parent, so the parent acts as the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.badge.MaltProfileImageView;
import com.lorsatra.malt_android.component.cell.BaseSquareGridCell;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class SquareListCellBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final BaseSquareGridCell gridPost;
    @NonNull
    public final ShapeableImageView ivSquareCell;
    @NonNull
    public final ImageView ivSquareCellFallback;
    @NonNull
    public final CardView ivSquareListCell;
    @NonNull
    public final MaltProfileImageView ivUserProfile;
    @NonNull
    public final MaltTextView tvSquareCellSubtitle;
    @NonNull
    public final MaltTextView tvSquareCellTitle;

    public SquareListCellBinding(@NonNull View rootView, @NonNull BaseSquareGridCell gridPost,
            @NonNull ShapeableImageView ivSquareCell, @NonNull ImageView ivSquareCellFallback,
            @NonNull CardView ivSquareListCell, @NonNull MaltProfileImageView ivUserProfile,
            @NonNull MaltTextView tvSquareCellSubtitle,
            @NonNull MaltTextView tvSquareCellTitle) {
        this.rootView = rootView;
        this.gridPost = gridPost;
        this.ivSquareCell = ivSquareCell;
        this.ivSquareCellFallback = ivSquareCellFallback;
        this.ivSquareListCell = ivSquareListCell;
        this.ivUserProfile = ivUserProfile;
        this.tvSquareCellSubtitle = tvSquareCellSubtitle;
        this.tvSquareCellTitle = tvSquareCellTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups go through findChildViewById, which checks only descendants of rootView. A root that
     * is not a ViewGroup therefore fails at gridPost, the first id.
     */
    @NonNull
    public static SquareListCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Assigning id ahead of each lookup keeps it pointing at the view being sought. When
            // ivUserProfile is the first absent view, for instance, the message names
            // ViewIds.ivUserProfile, after four successful lookups.
            id = ViewIds.gridPost;
            BaseSquareGridCell gridPost = ViewBindings.findChildViewById(rootView, id);
            if (gridPost == null) {
                break missingId;
            }

            id = ViewIds.ivSquareCell;
            ShapeableImageView ivSquareCell = ViewBindings.findChildViewById(rootView, id);
            if (ivSquareCell == null) {
                break missingId;
            }

            id = ViewIds.ivSquareCellFallback;
            ImageView ivSquareCellFallback = ViewBindings.findChildViewById(rootView, id);
            if (ivSquareCellFallback == null) {
                break missingId;
            }

            id = ViewIds.ivSquareListCell;
            // The declared type is CardView. A view found under this id with a different type
            // fails with a ClassCastException rather than the missing-view message.
            CardView ivSquareListCell = ViewBindings.findChildViewById(rootView, id);
            if (ivSquareListCell == null) {
                break missingId;
            }

            id = ViewIds.ivUserProfile;
            MaltProfileImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivUserProfile == null) {
                break missingId;
            }

            id = ViewIds.tv_square_cell_subtitle;
            MaltTextView tvSquareCellSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSquareCellSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_square_cell_title;
            MaltTextView tvSquareCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSquareCellTitle == null) {
                break missingId;
            }

            // Only reached when all seven lookups found their views, so no field of the binding is
            // null.
            return new SquareListCellBinding(rootView, gridPost, ivSquareCell, ivSquareCellFallback,
                    ivSquareListCell, ivUserProfile, tvSquareCellSubtitle, tvSquareCellTitle);
        }
        // The id is turned into its package:type/name string for the message. If the id has no
        // resource entry, getResourceName throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SquareListCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit test makes a null parent fail with the message "parent" before inflation,
        // since the annotation alone does not prevent it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.item_square_list_cell, parent);
        // The parent is both the inflation target and the root passed to bind, so getRoot returns
        // the caller's ViewGroup.
        return bind(parent);
    }
}
