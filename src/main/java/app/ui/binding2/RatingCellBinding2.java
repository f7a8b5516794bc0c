/*
 * Binds a photo, a resizable rating bar, a subtitle and a title from the rating-cell layout. bind
 * looks the four up by id in that order and throws a NullPointerException naming the first one it
 * cannot find. inflate inflates the layout into a required parent and then binds that parent, so
 * getRoot returns the parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.malt_android.view.MaltResizableRatingBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class RatingCellBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final MaltResizableRatingBar ratingBar;

  @NonNull
  public final MaltTextView subtitle;

  @NonNull
  public final MaltTextView title;

  /**
   * subtitle and title share a type, so swapping them compiles and silently puts each view in the
   * other field.
   */
  public RatingCellBinding2(@NonNull View rootView, @NonNull ShapeableImageView photo,
      @NonNull MaltResizableRatingBar ratingBar, @NonNull MaltTextView subtitle,
      @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.photo = photo;
    this.ratingBar = ratingBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCellBinding2 bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that id's resource name.
    int id;
    // Four lookups run in constructor order, and once one is null the rest are skipped.
    missingId: {
      id = AppResources.ViewIds.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingBar;
      // The result is cast to MaltResizableRatingBar on assignment, so a child with this id of
      // another class throws ClassCastException instead of breaking out.
      MaltResizableRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitle;
      MaltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded here.
      return new RatingCellBinding2(rootView, photo, ratingBar, subtitle, title);
    }
    // For example, if photo and ratingBar are found but subtitle is not, title is never looked up
    // and the message names subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RatingCellBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws before anything is inflated, since the parent is both the inflation
    // target and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind then searches parent
    // for them.
    inflater.inflate(AppResources.LayoutIds.item_rating_cell, parent);
    return RatingCellBinding2.bind(parent);
  }
}
