/*
 * View binding for the show-all layout, whose one required child is an image view. inflate
 * attaches the layout to a non-null parent and then binds the parent. bind looks up the image
 * directly without a labeled block, because there is only one id to check, and throws a
 * NullPointerException naming it if it is missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

public final class ShowAllBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  public ShowAllBinding(@NonNull View rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front; the annotation does not enforce this.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind searches under parent for the image.
    inflater.inflate(ResourceIds.view_tv_show_all, parent);
    return bind(parent);
  }

  @NonNull
  public static ShowAllBinding bind(@NonNull View rootView) {
    int id = ViewIds.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      // The message carries the image id's full resource name, so a layout without that view is
      // easy to trace.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShowAllBinding(rootView, image);
  }
}
