/*
 * Gives typed access to the seven child views of the banner cell layout: a spacer, two shapeable
 * images and four text views. inflate merges the layout into the given parent and binds that
 * parent, so every later lookup searches beneath it. bind looks the children up one at a time in a
 * fixed order. The first one that cannot be found ends the search, and the exception names that
 * view's resource id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class BannerCellBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the parent, because the layout's views
   * become its children rather than a separate root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Space descriptionTopPadding;

  @NonNull
  public final ShapeableImageView ivBannerCell;

  @NonNull
  public final ShapeableImageView ivGradation;

  @NonNull
  public final MaltTextView tvBannerCellBadge;

  @NonNull
  public final MaltTextView tvBannerCellDescription;

  @NonNull
  public final MaltTextView tvBannerCellSubtitle;

  @NonNull
  public final MaltTextView tvBannerCellTitle;

  public BannerCellBinding(@NonNull View rootView, @NonNull Space descriptionTopPadding,
      @NonNull ShapeableImageView ivBannerCell, @NonNull ShapeableImageView ivGradation,
      @NonNull MaltTextView tvBannerCellBadge, @NonNull MaltTextView tvBannerCellDescription,
      @NonNull MaltTextView tvBannerCellSubtitle, @NonNull MaltTextView tvBannerCellTitle) {
    this.rootView = rootView;
    this.descriptionTopPadding = descriptionTopPadding;
    this.ivBannerCell = ivBannerCell;
    this.ivGradation = ivGradation;
    this.tvBannerCellBadge = tvBannerCellBadge;
    this.tvBannerCellDescription = tvBannerCellDescription;
    this.tvBannerCellSubtitle = tvBannerCellSubtitle;
    this.tvBannerCellTitle = tvBannerCellTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not reject null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so its return value is not needed
    // and binding searches parent.
    inflater.inflate(LayoutIds.item_banner_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerCellBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it at the view that
    // failed. For example, if iv_gradation is absent, id stays ViewIds.iv_gradation and the
    // message names it. Views later in the order are never checked in that case.
    int id;
    missingId: {
      id = ViewIds.description_top_padding;
      Space descriptionTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTopPadding == null) {
        break missingId;
      }

      id = ViewIds.iv_banner_cell;
      ShapeableImageView ivBannerCell = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerCell == null) {
        break missingId;
      }

      id = ViewIds.iv_gradation;
      ShapeableImageView ivGradation = ViewBindings.findChildViewById(rootView, id);
      if (ivGradation == null) {
        break missingId;
      }

      id = ViewIds.tv_banner_cell_badge;
      MaltTextView tvBannerCellBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCellBadge == null) {
        break missingId;
      }

      id = ViewIds.tv_banner_cell_description;
      MaltTextView tvBannerCellDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCellDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_banner_cell_subtitle;
      MaltTextView tvBannerCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCellSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_banner_cell_title;
      MaltTextView tvBannerCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCellTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, so every field of the new binding is
      // non-null.
      return new BannerCellBinding(rootView, descriptionTopPadding, ivBannerCell, ivGradation,
          tvBannerCellBadge, tvBannerCellDescription, tvBannerCellSubtitle, tvBannerCellTitle);
    }
    // Reached only through a break. The message names the first missing view in the lookup order,
    // not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
