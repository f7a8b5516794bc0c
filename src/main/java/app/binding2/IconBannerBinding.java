/*
 * Binds the icon_banner layout: a ConstraintLayout root carrying a description, a gradient
 * backdrop, an icon and a title. inflate produces the tree and calls bind, which checks four
 * children in order and builds the binding, or throws NullPointerException with the resource name
 * of the first missing one. The background field is not looked up by id; bind takes it from the
 * root itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class IconBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the root view passed in.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final LegacyRegularView descriptionView;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LegacyRegularView titleView;

  public IconBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull LegacyRegularView descriptionView,
      @NonNull View gradientBackground, @NonNull AppCompatImageView iconView,
      @NonNull LegacyRegularView titleView) {
    this.rootView = rootView;
    this.background = background;
    this.descriptionView = descriptionView;
    this.gradientBackground = gradientBackground;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the add below uses it without a
    // check.
    View root = inflater.inflate(R.layout.icon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child exists.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Checked in the order description, gradient, icon, title; with icon_view and title_view
      // both absent, the message names icon_view.
      id = R.id.description_view;
      LegacyRegularView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.gradient_background;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      LegacyRegularView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new IconBannerBinding((ConstraintLayout) rootView, background, descriptionView,
          gradientBackground, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
