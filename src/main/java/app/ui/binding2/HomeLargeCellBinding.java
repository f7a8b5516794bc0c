/*
 * Binds a badge text view, an image view and a title text view from the large home-cell layout.
 * bind looks them up in that order and throws on the first id it cannot find. inflate inflates
 * into a required parent and binds the parent, which then serves as getRoot.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeLargeCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltTextView badge;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaltTextView title;

  /**
   * The parameter order is badge, title, image, which differs from the field order; badge and
   * title share a type, so swapping those two compiles and silently assigns each view to the other
   * field.
   */
  public HomeLargeCellBinding(@NonNull View rootView, @NonNull MaltTextView badge,
      @NonNull MaltTextView title, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLargeCellBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that id's resource name.
    int id;
    // The lookups run in the order badge, image, title, so with several views absent the error
    // reports the first absent one in that order.
    missingId: {
      id = AppResources.ViewIds.badge;
      MaltTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title is passed before image to match the constructor's parameter order rather than the
      // lookup order.
      return new HomeLargeCellBinding(rootView, badge, title, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeLargeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws before inflation because the parent is both the inflation target and
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.item_home_large_cell, parent);
    return HomeLargeCellBinding.bind(parent);
  }
}
