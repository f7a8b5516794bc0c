/*
 * Binds the two badge child views of the feature-badge layout, an image view and a text view,
 * under a given root. bind looks up the image first and then the text, and throws on the first one
 * not found. inflate inflates the layout into a required parent and binds that parent, so the
 * parent becomes the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class FeatureBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView maltFeatureImageBadge;

  @NonNull
  public final MaltTextView maltFeatureTextBadge;

  public FeatureBadgeBinding(@NonNull View rootView,
      @NonNull AppCompatImageView maltFeatureImageBadge,
      @NonNull MaltTextView maltFeatureTextBadge) {
    this.rootView = rootView;
    this.maltFeatureImageBadge = maltFeatureImageBadge;
    this.maltFeatureTextBadge = maltFeatureTextBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBadgeBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that id's resource name.
    int id;
    // If the image badge is missing, the text badge is never looked up, so when both are absent
    // the error names the image badge's id.
    missingId: {
      id = AppResources.ViewIds.maltFeatureImageBadge;
      AppCompatImageView maltFeatureImageBadge = ViewBindings.findChildViewById(rootView, id);
      if (maltFeatureImageBadge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltFeatureTextBadge;
      MaltTextView maltFeatureTextBadge = ViewBindings.findChildViewById(rootView, id);
      if (maltFeatureTextBadge == null) {
        break missingId;
      }

      // Both lookups returned non-null here, so every field of the new binding is set.
      return new FeatureBadgeBinding(rootView, maltFeatureImageBadge, maltFeatureTextBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeatureBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws before inflation, since the inflated children would have nothing to
    // attach to and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.item_feature_badge, parent);
    return FeatureBadgeBinding.bind(parent);
  }
}
