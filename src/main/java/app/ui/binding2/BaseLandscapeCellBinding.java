/*
 * Binds a landscape-cell layout whose views are inflated straight into a parent the caller
 * supplies, and holds the badge container, fallback title and portrait thumbnail found under it.
 * inflate adds the layout's views to parent and then calls bind on parent itself, so the binding's
 * root is the parent, not a newly created view. bind looks up each required child by id in a fixed
 * order and throws on the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class BaseLandscapeCellBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final FlexboxLayout badgeContainer;

  @NonNull
  public final MaltTextView fallbackTitle;

  @NonNull
  public final ShapeableImageView ivPortraitThumbnail;

  public BaseLandscapeCellBinding(@NonNull View root, @NonNull FlexboxLayout badgeContainer,
      @NonNull MaltTextView fallbackTitle, @NonNull ShapeableImageView ivPortraitThumbnail) {
    this.root = root;
    this.badgeContainer = badgeContainer;
    this.fallbackTitle = fallbackTitle;
    this.ivPortraitThumbnail = ivPortraitThumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BaseLandscapeCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent. Its return value
    // is not kept, because bind searches parent directly.
    inflater.inflate(AppResources.LayoutIds.base_landscape_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseLandscapeCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id keeps the last id tried, so after a break it names the missing view. For example, if
    // badgeContainer and fallback_title are found but iv_portrait_thumbnail is not, id holds
    // iv_portrait_thumbnail's id.
    missingId: {
      id = AppResources.ViewIds.badgeContainer;
      FlexboxLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fallback_title;
      MaltTextView fallbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fallbackTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_portrait_thumbnail;
      ShapeableImageView ivPortraitThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitThumbnail == null) {
        break missingId;
      }

      return new BaseLandscapeCellBinding(rootView, badgeContainer, fallbackTitle,
          ivPortraitThumbnail);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message ends with that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
