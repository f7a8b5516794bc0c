/*
 * View binding for the main header layout, whose root is a LinearLayout with an icon view and a
 * name text view. inflate builds the root without attaching it, adds it to parent only when asked,
 * and then binds it. bind finds both children in order and throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class MainHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final LegacyRegularView name;

  public MainHeaderBinding(@NonNull LinearLayout rootView, @NonNull View icon,
      @NonNull LegacyRegularView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than parent; parent
    // only supplies the layout params.
    View root = inflater.inflate(ResourceIds.view_tv_main_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block; falling out of it means id holds the view that was
    // missing.
    missingId: {
      id = ViewIds.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.name;
      LegacyRegularView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new MainHeaderBinding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
