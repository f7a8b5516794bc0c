/*
 * View binding for a layout inflated straight into an existing parent. inflate requires a parent,
 * adds the layout's views to it, and then binds against the parent itself. The binding's root is
 * therefore the caller's ViewGroup, and two plain Views, gradiantTop and gradientBottom, are found
 * by ID beneath it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

public final class ViewIntroGradientBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View gradiantTop;

  @NonNull
  public final View gradientBottom;

  public ViewIntroGradientBinding(@NonNull View root, @NonNull View gradiantTop,
      @NonNull View gradientBottom) {
    this.root = root;
    this.gradiantTop = gradiantTop;
    this.gradientBottom = gradientBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewIntroGradientBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since @NonNull is not enforced at run time; a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView call is
    // needed.
    inflater.inflate(ResourceIds.view_intro_gradient, parent);
    // Binding the parent rather than the inflated view means lookups search everything under
    // parent, including views it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewIntroGradientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.gradiant_top;
      View gradiantTop = ViewBindings.findChildViewById(rootView, id);
      if (gradiantTop == null) {
        break missingId;
      }

      id = ViewIds.gradient_bottom;
      View gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      // No cast is made: root is kept as a plain View.
      return new ViewIntroGradientBinding(rootView, gradiantTop, gradientBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
