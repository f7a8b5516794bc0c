/*
 * Gives typed access to the eight views of the square cell layout: a play icon, a rating-state
 * icon, the main image, a rating row and four text views. bind resolves every id in declaration
 * order and constructs the binding only after all of them resolve. A missing view ends the search
 * at once, and its resource name goes into the NullPointerException. inflate adds the layout to
 * the given parent and then binds that parent, which becomes the root returned by getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class SquareCellBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView ivPlayButton;
    @NonNull
    public final AppCompatImageView ivRatingState;
    @NonNull
    public final ShapeableImageView ivSquareCell;
    @NonNull
    public final LinearLayout llSquareCellRating;
    @NonNull
    public final MaltTextView tvRating;
    @NonNull
    public final MaltTextView tvRatingValue;
    @NonNull
    public final MaltTextView tvSquareCellSubtitle;
    @NonNull
    public final MaltTextView tvSquareCellTitle;

    public SquareCellBinding(@NonNull View rootView, @NonNull AppCompatImageView ivPlayButton,
            @NonNull AppCompatImageView ivRatingState, @NonNull ShapeableImageView ivSquareCell,
            @NonNull LinearLayout llSquareCellRating, @NonNull MaltTextView tvRating,
            @NonNull MaltTextView tvRatingValue, @NonNull MaltTextView tvSquareCellSubtitle,
            @NonNull MaltTextView tvSquareCellTitle) {
        this.rootView = rootView;
        this.ivPlayButton = ivPlayButton;
        this.ivRatingState = ivRatingState;
        this.ivSquareCell = ivSquareCell;
        this.llSquareCellRating = llSquareCellRating;
        this.tvRating = tvRating;
        this.tvRatingValue = tvRatingValue;
        this.tvSquareCellSubtitle = tvSquareCellSubtitle;
        this.tvSquareCellTitle = tvSquareCellTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only descendants of rootView are searched, so a root that is not a ViewGroup, or one lacking
     * iv_playButton, fails on the very first id.
     */
    @NonNull
    public static SquareCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // id is overwritten before every lookup and read only after a break, so the error
            // always names the id whose lookup just returned null. If tv_rating is the first
            // absent view, the message carries the name of ViewIds.tv_rating, and the four views
            // found before it are discarded.
            id = ViewIds.iv_playButton;
            AppCompatImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayButton == null) {
                break missingId;
            }

            id = ViewIds.iv_rating_state;
            AppCompatImageView ivRatingState = ViewBindings.findChildViewById(rootView, id);
            if (ivRatingState == null) {
                break missingId;
            }

            id = ViewIds.iv_square_cell;
            ShapeableImageView ivSquareCell = ViewBindings.findChildViewById(rootView, id);
            if (ivSquareCell == null) {
                break missingId;
            }

            id = ViewIds.ll_square_cell_rating;
            // The rating row is held as a LinearLayout. A view with this id that is not a
            // LinearLayout fails with a ClassCastException here, not with the missing-view
            // message.
            LinearLayout llSquareCellRating = ViewBindings.findChildViewById(rootView, id);
            if (llSquareCellRating == null) {
                break missingId;
            }

            id = ViewIds.tv_rating;
            MaltTextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = ViewIds.tv_rating_value;
            MaltTextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingValue == null) {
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

            // Runs only after all eight lookups returned non-null, so every field of the binding
            // is set.
            return new SquareCellBinding(rootView, ivPlayButton, ivRatingState, ivSquareCell,
                    llSquareCellRating, tvRating, tvRatingValue, tvSquareCellSubtitle,
                    tvSquareCellTitle);
        }
        // The numeric id is converted to its resource name for a readable message. getResourceName
        // throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SquareCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected explicitly, because the @NonNull annotation is not checked at
        // run time, and because inflation and binding both need the parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.item_square_cell, parent);
        // Binding the parent rather than a new root means the lookups cover everything already
        // inside the parent, not just the views this call inflated.
        return bind(parent);
    }
}
