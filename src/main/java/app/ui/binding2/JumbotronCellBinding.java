/*
 * Binds seven child views of the jumbotron layout: a flexbox badge container, two text views, two
 * shapeable images, a logo image and a constraint-layout Barrier. bind looks each one up by id in
 * field order and returns a binding only when all seven exist. It throws on the first missing one,
 * naming its resource id. inflate inflates the layout into a required parent and then binds that
 * parent, so the parent becomes the binding's root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class JumbotronCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout badgeContainer;

  @NonNull
  public final MaltTextView description;

  @NonNull
  public final MaltTextView fallbackTitle;

  @NonNull
  public final ShapeableImageView gradient;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * A Barrier is held like the visible views, and bind fails when it is absent.
   */
  @NonNull
  public final Barrier logoBarrier;

  @NonNull
  public final ShapeableImageView maltThumbnailLayout;

  public JumbotronCellBinding(@NonNull View rootView, @NonNull FlexboxLayout badgeContainer,
      @NonNull MaltTextView description, @NonNull MaltTextView fallbackTitle,
      @NonNull ShapeableImageView gradient, @NonNull AppCompatImageView logo,
      @NonNull Barrier logoBarrier, @NonNull ShapeableImageView maltThumbnailLayout) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.description = description;
    this.fallbackTitle = fallbackTitle;
    this.gradient = gradient;
    this.logo = logo;
    this.logoBarrier = logoBarrier;
    this.maltThumbnailLayout = maltThumbnailLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JumbotronCellBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that id's resource name.
    int id;
    // Seven lookups run in the same order as the constructor's parameters, and the first miss
    // skips all later lookups.
    missingId: {
      id = AppResources.ViewIds.badgeContainer;
      // The result is cast to FlexboxLayout on assignment, so a child with this id of another
      // class throws ClassCastException instead of returning null.
      FlexboxLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      MaltTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fallbackTitle;
      MaltTextView fallbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fallbackTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gradient;
      ShapeableImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = AppResources.ViewIds.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.logoBarrier;
      // The Barrier is found through the same descendant search as the other views, so its id must
      // also be present in the inflated hierarchy.
      Barrier logoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltThumbnailLayout;
      ShapeableImageView maltThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (maltThumbnailLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new JumbotronCellBinding(rootView, badgeContainer, description, fallbackTitle,
          gradient, logo, logoBarrier, maltThumbnailLayout);
    }
    // For example, if every view up to logo is found but logoBarrier is not, id holds logoBarrier
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JumbotronCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws before inflation, because the parent is both where the layout goes and
    // what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is then
    // given parent itself.
    inflater.inflate(AppResources.LayoutIds.item_jumbotron_cell, parent);
    return JumbotronCellBinding.bind(parent);
  }
}
