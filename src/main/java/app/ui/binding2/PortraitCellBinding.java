/*
 * Binds ten child views of the portrait-cell layout: two checkable image views, two AppCompat
 * image views, a portrait-cell thumbnail, a linear layout and four text views. bind looks each one
 * up by id in the constructor's order and throws a NullPointerException naming the first id it
 * cannot find, so no binding with a missing view is ever built. inflate inflates the layout into a
 * required parent and binds that parent, which then serves as the root returned by getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;

import com.lorsatra.malt_android.component.cell.BasePortraitCell;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.malt_android.view.MaltCheckableShapeableImageView;

public final class PortraitCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltCheckableShapeableImageView checkIcon;

  @NonNull
  public final MaltCheckableShapeableImageView dim;

  @NonNull
  public final AppCompatImageView ivPlayButton;

  @NonNull
  public final AppCompatImageView ivRatingState;

  @NonNull
  public final BasePortraitCell ivThumbnail;

  @NonNull
  public final LinearLayout llPortraitCellRating;

  @NonNull
  public final MaltTextView tvPortraitCellSubtitle;

  @NonNull
  public final MaltTextView tvPortraitCellTitle;

  @NonNull
  public final MaltTextView tvRating;

  @NonNull
  public final MaltTextView tvRatingValue;

  /**
   * Several parameters share a type, with two checkable image views, two AppCompatImageViews and
   * four MaltTextViews, so reordering arguments within those groups compiles without error and
   * assigns views to the wrong fields.
   */
  public PortraitCellBinding(@NonNull View rootView,
      @NonNull MaltCheckableShapeableImageView checkIcon,
      @NonNull MaltCheckableShapeableImageView dim, @NonNull AppCompatImageView ivPlayButton,
      @NonNull AppCompatImageView ivRatingState, @NonNull BasePortraitCell ivThumbnail,
      @NonNull LinearLayout llPortraitCellRating, @NonNull MaltTextView tvPortraitCellSubtitle,
      @NonNull MaltTextView tvPortraitCellTitle, @NonNull MaltTextView tvRating,
      @NonNull MaltTextView tvRatingValue) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.dim = dim;
    this.ivPlayButton = ivPlayButton;
    this.ivRatingState = ivRatingState;
    this.ivThumbnail = ivThumbnail;
    this.llPortraitCellRating = llPortraitCellRating;
    this.tvPortraitCellSubtitle = tvPortraitCellSubtitle;
    this.tvPortraitCellTitle = tvPortraitCellTitle;
    this.tvRating = tvRating;
    this.tvRatingValue = tvRatingValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitCellBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that id's resource name.
    int id;
    // Ten lookups run in constructor order, and the first null skips every later lookup.
    missingId: {
      id = AppResources.ViewIds.checkIcon;
      // The generic lookup casts on assignment, so a child with this id but a different class
      // throws ClassCastException instead of reaching the null check.
      MaltCheckableShapeableImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dim;
      MaltCheckableShapeableImageView dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_play_button;
      AppCompatImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_rating_state;
      AppCompatImageView ivRatingState = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_thumbnail;
      // This id must resolve to a BasePortraitCell, not a plain image view, or the assignment's
      // cast fails.
      BasePortraitCell ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ll_portrait_cell_rating;
      // The rating row is fetched as a LinearLayout container, while the rating text views inside
      // it are looked up separately below.
      LinearLayout llPortraitCellRating = ViewBindings.findChildViewById(rootView, id);
      if (llPortraitCellRating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_portrait_cell_subtitle;
      MaltTextView tvPortraitCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitCellSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_portrait_cell_title;
      MaltTextView tvPortraitCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitCellTitle == null) {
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

      // Reached only when all ten lookups returned non-null; the argument order mirrors the lookup
      // order.
      return new PortraitCellBinding(rootView, checkIcon, dim, ivPlayButton, ivRatingState,
          ivThumbnail, llPortraitCellRating, tvPortraitCellSubtitle, tvPortraitCellTitle, tvRating,
          tvRatingValue);
    }
    // For example, if the first nine lookups succeed and tv_rating_value is absent, id holds
    // tv_rating_value and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PortraitCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws before anything is inflated, since it is both the inflation target and
    // the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent, not a
    // returned layout root, is bound.
    inflater.inflate(AppResources.LayoutIds.item_portrait_cell, parent);
    return PortraitCellBinding.bind(parent);
  }
}
