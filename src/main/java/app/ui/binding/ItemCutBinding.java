/*
 * Binds the item_cut layout to its image view and retry button. inflate builds the tree and passes
 * its root to bind. bind looks up both children by ID and returns a binding, or throws
 * NullPointerException with the resource name of the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import com.lorsatra.webtoon.ui.DynamicHeightImageView;

public final class ItemCutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DynamicHeightImageView imageView;

  @NonNull
  public final ImageView retry;

  public ItemCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicHeightImageView imageView, @NonNull ImageView retry) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root and not the parent. The manual addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutBinding bind(@NonNull View rootView) {
    int id;
    // imageView is looked up before retry. Breaking out of this block leaves id at the ID that
    // failed, which the message below reports.
    missingId: {
      id = ViewIds.imageView;
      DynamicHeightImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a different root type throws
      // ClassCastException.
      return new ItemCutBinding((ConstraintLayout) rootView, imageView, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
