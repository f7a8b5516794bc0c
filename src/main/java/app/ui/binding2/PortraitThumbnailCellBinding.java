/*
 * Gives typed access to the seven children of the portrait thumbnail cell layout: a flexbox badge
 * container, a fallback title, three guidelines and two images. inflate merges the layout into the
 * supplied parent and binds the parent, so the parent becomes rootView. bind finds each child in a
 * fixed order. If any is absent, it stops and throws with the name of that child's id, so no
 * binding ever holds a null view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class PortraitThumbnailCellBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the parent the layout was merged into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout badgeContainer;

  @NonNull
  public final MaltTextView fallbackTitle;

  /**
   * Guidelines are zero-size helper views, yet bind still requires them like any other child.
   */
  @NonNull
  public final Guideline guidelinePaddingBadge;

  @NonNull
  public final Guideline guidelinePaddingEnd;

  @NonNull
  public final Guideline guidelinePaddingTop;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivPortraitThumbnail;

  public PortraitThumbnailCellBinding(@NonNull View rootView,
      @NonNull FlexboxLayout badgeContainer, @NonNull MaltTextView fallbackTitle,
      @NonNull Guideline guidelinePaddingBadge, @NonNull Guideline guidelinePaddingEnd,
      @NonNull Guideline guidelinePaddingTop, @NonNull ImageView ivBadge,
      @NonNull ShapeableImageView ivPortraitThumbnail) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.fallbackTitle = fallbackTitle;
    this.guidelinePaddingBadge = guidelinePaddingBadge;
    this.guidelinePaddingEnd = guidelinePaddingEnd;
    this.guidelinePaddingTop = guidelinePaddingTop;
    this.ivBadge = ivBadge;
    this.ivPortraitThumbnail = ivPortraitThumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitThumbnailCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not reject null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so binding proceeds on parent
    // rather than on a returned root.
    inflater.inflate(LayoutIds.base_portrait_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static PortraitThumbnailCellBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the code after the block can name it. Order
    // matters: if both fallback_title and iv_badge are missing, only fallback_title is reported,
    // since it is checked second and iv_badge sixth.
    int id;
    missingId: {
      // The badge container is the first child checked, so its absence is reported before any
      // other.
      id = ViewIds.badgeContainer;
      FlexboxLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = ViewIds.fallback_title;
      MaltTextView fallbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fallbackTitle == null) {
        break missingId;
      }

      id = ViewIds.guideline_padding_badge;
      Guideline guidelinePaddingBadge = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePaddingBadge == null) {
        break missingId;
      }

      id = ViewIds.guideline_padding_end;
      Guideline guidelinePaddingEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePaddingEnd == null) {
        break missingId;
      }

      id = ViewIds.guideline_padding_top;
      Guideline guidelinePaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePaddingTop == null) {
        break missingId;
      }

      id = ViewIds.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = ViewIds.iv_portrait_thumbnail;
      ShapeableImageView ivPortraitThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitThumbnail == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view of the expected type.
      return new PortraitThumbnailCellBinding(rootView, badgeContainer, fallbackTitle,
          guidelinePaddingBadge, guidelinePaddingEnd, guidelinePaddingTop, ivBadge,
          ivPortraitThumbnail);
    }
    // Only a break reaches here. getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
