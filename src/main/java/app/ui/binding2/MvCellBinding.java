/*
 * Binds four views of a cell, a play button, a shapeable poster image, a subtitle and a title, to
 * final fields. bind looks the ids up in that order under the given root and stops at the first
 * one missing, turning its id into a readable name for the NullPointerException message. inflate
 * inflates the cell layout into a required parent and binds the parent itself, so getRoot yields
 * the caller's view group.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;
import app.ids.AppResources;

public final class MvCellBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView maltEpisodeCellPlayButton;

  public final ShapeableImageView maltMvCellPoster;

  public final MaltTextView maltMvCellSubtitle;

  public final MaltTextView maltMvCellTitle;

  /**
   * Keeps references only; bind reaches this constructor solely after all four lookups succeed.
   */
  public MvCellBinding(View rootView, AppCompatImageView maltEpisodeCellPlayButton,
      ShapeableImageView maltMvCellPoster, MaltTextView maltMvCellSubtitle,
      MaltTextView maltMvCellTitle) {
    this.rootView = rootView;
    this.maltEpisodeCellPlayButton = maltEpisodeCellPlayButton;
    this.maltMvCellPoster = maltMvCellPoster;
    this.maltMvCellSubtitle = maltMvCellSubtitle;
    this.maltMvCellTitle = maltMvCellTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Four lookups run before construction; if the subtitle is missing, the play button and poster
   * are found, id ends at the subtitle's id, and the title is never looked up.
   */
  public static MvCellBinding bind(View rootView) {
    // A missing child breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      id = AppResources.ViewIds.maltEpisodeCellPlayButton;
      AppCompatImageView maltEpisodeCellPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (maltEpisodeCellPlayButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltMvCellPoster;
      // The poster must be a ShapeableImageView or a subclass; any other view class under this id
      // fails the implicit cast with ClassCastException.
      ShapeableImageView maltMvCellPoster = ViewBindings.findChildViewById(rootView, id);
      if (maltMvCellPoster == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltMvCellSubtitle;
      MaltTextView maltMvCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (maltMvCellSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltMvCellTitle;
      MaltTextView maltMvCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltMvCellTitle == null) {
        break missingId;
      }

      return new MvCellBinding(rootView, maltEpisodeCellPlayButton, maltMvCellPoster,
          maltMvCellSubtitle, maltMvCellTitle);
    }
    // Converts the failing id into its package:type/entry name; an id without a resource name
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflated children join parent, which is then the search root for bind and the view
   * returned by getRoot.
   */
  public static MvCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.malt_item_mv_cell, parent);
    return bind(parent);
  }
}
