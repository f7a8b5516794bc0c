/*
 * Binds four views that a layout inflates directly into a parent supplied by the caller, so that
 * parent becomes the binding root. inflate attaches the content to the parent and then runs bind
 * on the parent. bind resolves the children in order and throws, naming the first missing id.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class ThumbnailItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the content was inflated into, not a root
   * created by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LegacyRegularView name;

  @NonNull
  public final WImageView thumbnail;

  @NonNull
  public final View thumbnailBorder;

  public ThumbnailItemBinding(@NonNull View rootView, @NonNull AppCompatImageView iconView,
      @NonNull LegacyRegularView name, @NonNull WImageView thumbnail,
      @NonNull View thumbnailBorder) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.name = name;
    this.thumbnail = thumbnail;
    this.thumbnailBorder = thumbnailBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check turns a null parent into an
    // immediate NullPointerException instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated content to parent. That lets bind
    // find the new children by searching parent.
    inflater.inflate(2131624713, parent);
    return bind(parent);
  }

  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name;
      LegacyRegularView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      WImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailBorder;
      View thumbnailBorder = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBorder == null) {
        break missingId;
      }

      return new ThumbnailItemBinding(rootView, iconView, name, thumbnail, thumbnailBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
