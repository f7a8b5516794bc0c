/*
 * Binds the toolbar layout, whose root is a LinearLayout, to its divider view and Toolbar. Either
 * inflate overload creates a detached root, adds it to parent only when asked, and passes it to
 * bind. bind finds both children by id and throws with the name of the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;

public final class MaltToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  public MaltToolbarBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaltToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaltToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. If attachToParent is true, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.malt_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaltToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is divider, then toolbar. If both are absent, the break happens at divider
    // and only its name appears in the message.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A missing child is therefore reported
      // before a root that is not a LinearLayout can fail with ClassCastException.
      return new MaltToolbarBinding((LinearLayout) rootView, divider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
