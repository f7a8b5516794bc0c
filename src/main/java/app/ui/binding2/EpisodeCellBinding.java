/*
 * Holds direct references to the fourteen child views of the episode cell layout, covering its
 * thumbnail area, titles, badges, progress bar and action buttons. inflate attaches the layout's
 * views to a non-null parent and binds that parent, so the parent becomes the binding's root. bind
 * can also be used on any view that already contains all the children. bind looks the children up
 * one by one in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set only by the
 * constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * The binding only hands the views out and changes none of them. It does not check them itself,
 * leaving that to bind.
 */
public final class EpisodeCellBinding implements ViewBinding {
    /**
     * The view the children were found under; after inflate it is the parent passed in.
     */
    public final View rootView;

    public final FlexboxLayout badgeContainer;

    public final ConstraintLayout maltEpisodeCellActionButtons;

    public final MaltTextView maltEpisodeCellDescription;

    public final ComposeView maltEpisodeCellDownloadButton;

    public final AppCompatImageView maltEpisodeCellLocked;

    public final AppCompatImageView maltEpisodeCellPlayButton;

    public final ProgressBar maltEpisodeCellProgress;

    public final AppCompatImageView maltEpisodeCellSelected;

    public final MaltTextView maltEpisodeCellSubTitle;

    public final ShapeableImageView maltEpisodeCellThumbnail;

    public final View maltEpisodeCellThumbnailDimCover;

    public final MaltTextView maltEpisodeCellTitle;

    public final ConstraintLayout maltEpisodeTitles;

    public final CardView maltThumbnailLayout;

    /**
     * Takes the fourteen views in field order. Several share a type (three AppCompatImageView,
     * three MaltTextView, two ConstraintLayout), so swapped arguments of the same type compile but
     * bind the wrong views.
     */
    public EpisodeCellBinding(View rootView, FlexboxLayout badgeContainer,
                              ConstraintLayout maltEpisodeCellActionButtons,
                              MaltTextView maltEpisodeCellDescription,
                              ComposeView maltEpisodeCellDownloadButton,
                              AppCompatImageView maltEpisodeCellLocked,
                              AppCompatImageView maltEpisodeCellPlayButton,
                              ProgressBar maltEpisodeCellProgress,
                              AppCompatImageView maltEpisodeCellSelected,
                              MaltTextView maltEpisodeCellSubTitle,
                              ShapeableImageView maltEpisodeCellThumbnail,
                              View maltEpisodeCellThumbnailDimCover,
                              MaltTextView maltEpisodeCellTitle,
                              ConstraintLayout maltEpisodeTitles,
                              CardView maltThumbnailLayout) {
        this.rootView = rootView;
        this.badgeContainer = badgeContainer;
        this.maltEpisodeCellActionButtons = maltEpisodeCellActionButtons;
        this.maltEpisodeCellDescription = maltEpisodeCellDescription;
        this.maltEpisodeCellDownloadButton = maltEpisodeCellDownloadButton;
        this.maltEpisodeCellLocked = maltEpisodeCellLocked;
        this.maltEpisodeCellPlayButton = maltEpisodeCellPlayButton;
        this.maltEpisodeCellProgress = maltEpisodeCellProgress;
        this.maltEpisodeCellSelected = maltEpisodeCellSelected;
        this.maltEpisodeCellSubTitle = maltEpisodeCellSubTitle;
        this.maltEpisodeCellThumbnail = maltEpisodeCellThumbnail;
        this.maltEpisodeCellThumbnailDimCover = maltEpisodeCellThumbnailDimCover;
        this.maltEpisodeCellTitle = maltEpisodeCellTitle;
        this.maltEpisodeTitles = maltEpisodeTitles;
        this.maltThumbnailLayout = maltThumbnailLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent may not be null, since the inflated views are attached to it and then searched.
     */
    public static EpisodeCellBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate attaches the content to parent; the returned view is unused because
        // bind works from parent.
        inflater.inflate(LayoutIds.malt_item_episode_cell, parent);
        return bind(parent);
    }

    /**
     * Either all fourteen views are found and a binding is returned, or the method throws; no
     * partial binding escapes.
     */
    public static EpisodeCellBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Each step sets id before the lookup, so a null result and the break leave id naming
            // the view that is absent. Checks run in this order, so only the first missing view is
            // reported even when several are.
            id = ViewIds.badgeContainer;
            // findChildViewById's result is cast to the declared local type. A view with this id
            // but of another class therefore fails with ClassCastException rather than the
            // missing-view message.
            FlexboxLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellActionButtons;
            ConstraintLayout maltEpisodeCellActionButtons = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellActionButtons == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellDescription;
            MaltTextView maltEpisodeCellDescription = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellDescription == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellDownloadButton;
            ComposeView maltEpisodeCellDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellDownloadButton == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellLocked;
            AppCompatImageView maltEpisodeCellLocked = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellLocked == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellPlayButton;
            AppCompatImageView maltEpisodeCellPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellPlayButton == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellProgress;
            ProgressBar maltEpisodeCellProgress = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellProgress == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellSelected;
            AppCompatImageView maltEpisodeCellSelected = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellSelected == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellSubTitle;
            MaltTextView maltEpisodeCellSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellSubTitle == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellThumbnail;
            ShapeableImageView maltEpisodeCellThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellThumbnail == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellThumbnailDimCover;
            View maltEpisodeCellThumbnailDimCover = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellThumbnailDimCover == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeCellTitle;
            MaltTextView maltEpisodeCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeCellTitle == null) {
                break missingId;
            }

            // The id constant here is ViewIds.malt_episode_titles while the field is
            // maltEpisodeTitles; the two names differ, so searching for one will not find the
            // other.
            id = ViewIds.malt_episode_titles;
            ConstraintLayout maltEpisodeTitles = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeTitles == null) {
                break missingId;
            }

            id = ViewIds.maltThumbnailLayout;
            CardView maltThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
            if (maltThumbnailLayout == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new EpisodeCellBinding(rootView, badgeContainer, maltEpisodeCellActionButtons,
                    maltEpisodeCellDescription, maltEpisodeCellDownloadButton, maltEpisodeCellLocked,
                    maltEpisodeCellPlayButton, maltEpisodeCellProgress, maltEpisodeCellSelected,
                    maltEpisodeCellSubTitle, maltEpisodeCellThumbnail, maltEpisodeCellThumbnailDimCover,
                    maltEpisodeCellTitle, maltEpisodeTitles, maltThumbnailLayout);
        }
        // The numeric id is turned into its resource name, so the exception message identifies
        // which child the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
