/*
 * Gathers eight child views of a landscape cell, including a poster, a play button, title and
 * subtitle text, and a rating row, into final fields under one root. bind resolves every id
 * against the root in a fixed order and either builds the binding or throws for the first absent
 * view. inflate adds the cell layout's children into a non-null parent and binds against that
 * parent, so the parent is what getRoot later hands back. No view is optional: a layout lacking
 * any one of the eight ids cannot be bound at all.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.cell.BaseLandscapeCell;
import com.lorsatra.malt_android.typography.MaltTextView;
import app.ids.AppResources;

public final class LandscapeCellBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView ivRatingState;

  public final AppCompatImageView maltEpisodeCellPlayButton;

  public final BaseLandscapeCell maltLandscapeCellPoster;

  public final LinearLayout maltLandscapeCellRatingLayout;

  public final MaltTextView maltLandscapeCellSubtitle;

  public final MaltTextView maltLandscapeCellTitle;

  public final MaltTextView tvRating;

  public final MaltTextView tvRatingValue;

  /**
   * Stores the views exactly as passed, with no checks; bind only calls this after every lookup
   * returned non-null, so bindings built through bind hold no null fields.
   */
  public LandscapeCellBinding(View rootView, AppCompatImageView ivRatingState,
      AppCompatImageView maltEpisodeCellPlayButton, BaseLandscapeCell maltLandscapeCellPoster,
      LinearLayout maltLandscapeCellRatingLayout, MaltTextView maltLandscapeCellSubtitle,
      MaltTextView maltLandscapeCellTitle, MaltTextView tvRating, MaltTextView tvRatingValue) {
    this.rootView = rootView;
    this.ivRatingState = ivRatingState;
    this.maltEpisodeCellPlayButton = maltEpisodeCellPlayButton;
    this.maltLandscapeCellPoster = maltLandscapeCellPoster;
    this.maltLandscapeCellRatingLayout = maltLandscapeCellRatingLayout;
    this.maltLandscapeCellSubtitle = maltLandscapeCellSubtitle;
    this.maltLandscapeCellTitle = maltLandscapeCellTitle;
    this.tvRating = tvRating;
    this.tvRatingValue = tvRatingValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Runs eight lookups in field order, each overwriting id before it runs. Example: if tv_rating
   * is absent, the first six succeed, id now holds tv_rating's id, and the break skips
   * tv_rating_value and the constructor.
   */
  public static LandscapeCellBinding bind(View rootView) {
    // A missing child breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // rootView is not a ViewGroup, so a plain View fails at this first lookup.
      id = AppResources.ViewIds.iv_rating_state;
      AppCompatImageView ivRatingState = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltEpisodeCellPlayButton;
      AppCompatImageView maltEpisodeCellPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (maltEpisodeCellPlayButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltLandscapeCellPoster;
      // The generic result is cast to BaseLandscapeCell on assignment, so a view of some other
      // class under this id throws ClassCastException here rather than taking the null branch.
      BaseLandscapeCell maltLandscapeCellPoster = ViewBindings.findChildViewById(rootView, id);
      if (maltLandscapeCellPoster == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltLandscapeCellRatingLayout;
      LinearLayout maltLandscapeCellRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (maltLandscapeCellRatingLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltLandscapeCellSubtitle;
      MaltTextView maltLandscapeCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (maltLandscapeCellSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltLandscapeCellTitle;
      MaltTextView maltLandscapeCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltLandscapeCellTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_rating;
      MaltTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_rating_value;
      MaltTextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingValue == null) {
        break missingId;
      }

      return new LandscapeCellBinding(rootView, ivRatingState, maltEpisodeCellPlayButton,
          maltLandscapeCellPoster, maltLandscapeCellRatingLayout, maltLandscapeCellSubtitle,
          maltLandscapeCellTitle, tvRating, tvRatingValue);
    }
    // The message carries the resource name of whichever id was assigned last before the break,
    // which is the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Null is rejected up front because bind must search the parent that received the inflated
   * children; with no parent there would be nothing to attach to or search.
   */
  public static LandscapeCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.malt_item_landscape_cell, parent);
    return bind(parent);
  }
}
