/*
 * View binding for the plan description layout, whose root is a single LegacyRegularView with no
 * children. bind therefore looks nothing up and only casts the root. inflate builds the view
 * detached, adds it to parent when asked, and binds it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources11.ResourceIds;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class PlanDescriptionBinding implements ViewBinding {
  @NonNull
  public final LegacyRegularView rootView;

  public PlanDescriptionBinding(@NonNull LegacyRegularView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LegacyRegularView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is never attached and default layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the text view itself, which bind needs to
    // cast.
    View root = inflater.inflate(ResourceIds.view_tv_purchasable_plan_description, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDescriptionBinding bind(@NonNull View rootView) {
    // The only check: a null root throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LegacyRegularView; any other view throws
    // ClassCastException.
    return new PlanDescriptionBinding((LegacyRegularView) rootView);
  }
}
