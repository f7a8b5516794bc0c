/*
 * Binds a FrameLayout screen of guidance content: a breadcrumb, a title, a description and a top
 * subtitle as LegacyRegularView texts, plus an ImageView icon and a separate FrameLayout icon
 * background. The inflate overloads create the tree and route it through bind. bind resolves six
 * ids in alphabetical field order and either builds a binding holding every view or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class GuidanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LegacyRegularView guidanceBreadcrumb;

  @NonNull
  public final LegacyRegularView guidanceDescription;

  @NonNull
  public final ImageView guidanceIcon;

  /**
   * A FrameLayout distinct from rootView; it is found by its own id rather than taken from the
   * root.
   */
  @NonNull
  public final FrameLayout guidanceIconBackground;

  @NonNull
  public final LegacyRegularView guidanceTitle;

  @NonNull
  public final LegacyRegularView topSubtitle;

  public GuidanceBinding(@NonNull FrameLayout rootView,
      @NonNull LegacyRegularView guidanceBreadcrumb,
      @NonNull LegacyRegularView guidanceDescription, @NonNull ImageView guidanceIcon,
      @NonNull FrameLayout guidanceIconBackground, @NonNull LegacyRegularView guidanceTitle,
      @NonNull LegacyRegularView topSubtitle) {
    this.rootView = rootView;
    this.guidanceBreadcrumb = guidanceBreadcrumb;
    this.guidanceDescription = guidanceDescription;
    this.guidanceIcon = guidanceIcon;
    this.guidanceIconBackground = guidanceIconBackground;
    this.guidanceTitle = guidanceTitle;
    this.topSubtitle = topSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result as the layout's own root, which bind then casts
    // to FrameLayout; with attach true the inflater would return parent instead.
    View root = inflater.inflate(2131624685, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidanceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id whose lookup failed.
    // For example, if only guidance_icon is missing, the first two lookups succeed, id is left at
    // R.id.guidance_icon and the message names that resource.
    int id;
    missingId: {
      id = R.id.guidance_breadcrumb;
      LegacyRegularView guidanceBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (guidanceBreadcrumb == null) {
        break missingId;
      }

      id = R.id.guidance_description;
      LegacyRegularView guidanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (guidanceDescription == null) {
        break missingId;
      }

      id = R.id.guidance_icon;
      ImageView guidanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidanceIcon == null) {
        break missingId;
      }

      id = R.id.guidance_icon_background;
      FrameLayout guidanceIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (guidanceIconBackground == null) {
        break missingId;
      }

      id = R.id.guidance_title;
      LegacyRegularView guidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTitle == null) {
        break missingId;
      }

      id = R.id.top_subtitle;
      LegacyRegularView topSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (topSubtitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the FrameLayout cast is the last
      // check made.
      return new GuidanceBinding((FrameLayout) rootView, guidanceBreadcrumb, guidanceDescription,
          guidanceIcon, guidanceIconBackground, guidanceTitle, topSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
