/*
 * Collects nine typed child views of the list-item-cell layout: a cell badge, a square grid cell,
 * two image views, a card, a shapeable image, a progress bar and two text views. bind looks them
 * up one by one in constructor order and throws a NullPointerException naming the first absent id,
 * so a binding is only built when all nine exist. inflate inflates the layout into a required
 * parent and binds that parent, making it the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;

import com.lorsatra.malt_android.component.badge.MaltCellBadge;
import com.lorsatra.malt_android.component.cell.BaseSquareGridCell;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltCellBadge badge;

  @NonNull
  public final BaseSquareGridCell gridPost;

  @NonNull
  public final ImageView imageFrameIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView ivListCell;

  @NonNull
  public final ShapeableImageView ivListItemCell;

  @NonNull
  public final ProgressBar maltDownloadProgress;

  @NonNull
  public final MaltTextView tvCategory;

  @NonNull
  public final MaltTextView tvTitle;

  /**
   * imageFrameIcon and ivIcon share a type, as do tvCategory and tvTitle, so swapping either pair
   * compiles and silently mixes up the fields.
   */
  public ListItemCellBinding(@NonNull View rootView, @NonNull MaltCellBadge badge,
      @NonNull BaseSquareGridCell gridPost, @NonNull ImageView imageFrameIcon,
      @NonNull ImageView ivIcon, @NonNull CardView ivListCell,
      @NonNull ShapeableImageView ivListItemCell, @NonNull ProgressBar maltDownloadProgress,
      @NonNull MaltTextView tvCategory, @NonNull MaltTextView tvTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.gridPost = gridPost;
    this.imageFrameIcon = imageFrameIcon;
    this.ivIcon = ivIcon;
    this.ivListCell = ivListCell;
    this.ivListItemCell = ivListItemCell;
    this.maltDownloadProgress = maltDownloadProgress;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCellBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that id's resource name.
    int id;
    // Nine lookups run in field order; because id is reassigned before each one, a break always
    // leaves it on the id that just failed.
    missingId: {
      id = AppResources.ViewIds.badge;
      // The generic lookup casts the result to MaltCellBadge on assignment, so a child with this
      // id of another class throws ClassCastException rather than breaking out.
      MaltCellBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gridPost;
      BaseSquareGridCell gridPost = ViewBindings.findChildViewById(rootView, id);
      if (gridPost == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageFrameIcon;
      ImageView imageFrameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivListCell;
      // This lookup expects a CardView while the next expects a ShapeableImageView; each id must
      // resolve to a view of exactly the type declared here.
      CardView ivListCell = ViewBindings.findChildViewById(rootView, id);
      if (ivListCell == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivListItemCell;
      ShapeableImageView ivListItemCell = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemCell == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltDownloadProgress;
      // The progress bar is required like the others, and its absence stops the bind just as a
      // missing text view would.
      ProgressBar maltDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (maltDownloadProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCategory;
      MaltTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      MaltTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null here, and the argument order matches the constructor.
      return new ListItemCellBinding(rootView, badge, gridPost, imageFrameIcon, ivIcon, ivListCell,
          ivListItemCell, maltDownloadProgress, tvCategory, tvTitle);
    }
    // For example, if the first six lookups succeed and maltDownloadProgress is absent, tvCategory
    // and tvTitle are never looked up and the message names maltDownloadProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws before inflation, since the parent is both the inflation target and the
    // root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the following bind finds
    // them as descendants of parent.
    inflater.inflate(AppResources.LayoutIds.item_list_item_cell, parent);
    return ListItemCellBinding.bind(parent);
  }
}
