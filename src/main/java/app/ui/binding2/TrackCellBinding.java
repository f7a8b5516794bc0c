/*
 * Binds ten views of a track cell: age badge, badge layout, icon, index text, index layout, more
 * button, subtitle, title, title badge and top-line layout. bind looks them up in that order under
 * one root; the first id that cannot be found is turned into its resource name and thrown in a
 * NullPointerException, so every one of the ten is required. inflate attaches the track cell
 * layout's children to a non-null parent and binds against it, so getRoot returns that parent
 * instead of a separate inflated view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import app.ids.AppResources;

public final class TrackCellBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView maltTrackCellAgeBadge;

  public final ConstraintLayout maltTrackCellBadgeLayout;

  public final AppCompatImageView maltTrackCellIcon;

  public final MaltTextView maltTrackCellIndex;

  public final ConstraintLayout maltTrackCellIndexLayout;

  public final AppCompatImageView maltTrackCellMoreButton;

  public final MaltTextView maltTrackCellSubTitle;

  public final MaltTextView maltTrackCellTitle;

  public final AppCompatImageView maltTrackCellTitleBadge;

  public final ConstraintLayout maltTrackCellTopLineLayout;

  /**
   * Fields are assigned directly from the arguments; only instances built by bind are certain to
   * hold no null fields, since bind checks each view before this call.
   */
  public TrackCellBinding(View rootView, AppCompatImageView maltTrackCellAgeBadge,
      ConstraintLayout maltTrackCellBadgeLayout, AppCompatImageView maltTrackCellIcon,
      MaltTextView maltTrackCellIndex, ConstraintLayout maltTrackCellIndexLayout,
      AppCompatImageView maltTrackCellMoreButton, MaltTextView maltTrackCellSubTitle,
      MaltTextView maltTrackCellTitle, AppCompatImageView maltTrackCellTitleBadge,
      ConstraintLayout maltTrackCellTopLineLayout) {
    this.rootView = rootView;
    this.maltTrackCellAgeBadge = maltTrackCellAgeBadge;
    this.maltTrackCellBadgeLayout = maltTrackCellBadgeLayout;
    this.maltTrackCellIcon = maltTrackCellIcon;
    this.maltTrackCellIndex = maltTrackCellIndex;
    this.maltTrackCellIndexLayout = maltTrackCellIndexLayout;
    this.maltTrackCellMoreButton = maltTrackCellMoreButton;
    this.maltTrackCellSubTitle = maltTrackCellSubTitle;
    this.maltTrackCellTitle = maltTrackCellTitle;
    this.maltTrackCellTitleBadge = maltTrackCellTitleBadge;
    this.maltTrackCellTopLineLayout = maltTrackCellTopLineLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Ten lookups run in field order. Example: if maltTrackCellTitle is absent, seven lookups
   * succeed, id holds the title's id, and the title badge and top-line layout are skipped.
   */
  public static TrackCellBinding bind(View rootView) {
    // A missing child breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      // The age badge is looked up first, so a layout missing it reports that id regardless of
      // what else is missing.
      id = AppResources.ViewIds.maltTrackCellAgeBadge;
      AppCompatImageView maltTrackCellAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellAgeBadge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltTrackCellBadgeLayout;
      ConstraintLayout maltTrackCellBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellBadgeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltTrackCellIcon;
      AppCompatImageView maltTrackCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltTrackCellIndex;
      MaltTextView maltTrackCellIndex = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellIndex == null) {
        break missingId;
      }

      // The index text and its layout are separate lookups; both must exist even where a cell
      // shows no index.
      id = AppResources.ViewIds.maltTrackCellIndexLayout;
      ConstraintLayout maltTrackCellIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellIndexLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltTrackCellMoreButton;
      AppCompatImageView maltTrackCellMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellMoreButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltTrackCellSubTitle;
      MaltTextView maltTrackCellSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltTrackCellTitle;
      MaltTextView maltTrackCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltTrackCellTitleBadge;
      AppCompatImageView maltTrackCellTitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellTitleBadge == null) {
        break missingId;
      }

      // This final lookup is the last chance to break; passing it leads straight to the
      // constructor with ten non-null views.
      id = AppResources.ViewIds.maltTrackCellTopLineLayout;
      ConstraintLayout maltTrackCellTopLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackCellTopLineLayout == null) {
        break missingId;
      }

      return new TrackCellBinding(rootView, maltTrackCellAgeBadge, maltTrackCellBadgeLayout,
          maltTrackCellIcon, maltTrackCellIndex, maltTrackCellIndexLayout, maltTrackCellMoreButton,
          maltTrackCellSubTitle, maltTrackCellTitle, maltTrackCellTitleBadge,
          maltTrackCellTopLineLayout);
    }
    // getResourceName throws Resources.NotFoundException for an id with no name; otherwise the
    // message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated into parent and parent is then searched, so the cell's views become
   * children of the caller's view group and getRoot returns that group.
   */
  public static TrackCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.malt_item_track_cell, parent);
    return bind(parent);
  }
}
