/*
 * View binding for the image content layout. bind finds four required children (badge container,
 * disable sign, image and play icon) in that order. The first one missing ends the labeled block,
 * and its resource name goes into a NullPointerException. inflate attaches the layout to a
 * non-null parent and binds that parent as the root.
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

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class ImageContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout badgeContainer;

  @NonNull
  public final View disableSign;

  @NonNull
  public final WImageView image;

  @NonNull
  public final ImageView play;

  public ImageContentBinding(@NonNull View rootView, @NonNull FlexboxLayout badgeContainer,
      @NonNull View disableSign, @NonNull WImageView image, @NonNull ImageView play) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.disableSign = disableSign;
    this.image = image;
    this.play = play;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageContentBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = ViewIds.badgeContainer;
      FlexboxLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = ViewIds.disable_sign;
      View disableSign = ViewBindings.findChildViewById(rootView, id);
      if (disableSign == null) {
        break missingId;
      }

      id = ViewIds.image;
      WImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ImageContentBinding(rootView, badgeContainer, disableSign, image, play);
    }
    // The resource name of the first id that failed the lookup, for example the play view's name
    // if only play is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so parent is the root passed to bind.
    inflater.inflate(ResourceIds.view_tv_image_content, parent);
    return bind(parent);
  }
}
