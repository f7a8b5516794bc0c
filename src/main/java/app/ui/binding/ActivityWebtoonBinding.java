/*
 * Binds the activity_webtoon layout. inflate builds the view tree and bind looks up the one
 * required child by ID, then wraps the root. A missing child throws NullPointerException naming
 * the resource, so callers get either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

public final class ActivityWebtoonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  public ActivityWebtoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostContainer, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.navHostContainer = navHostContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebtoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebtoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root. With attachToRoot true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(LayoutIds.activity_webtoon, parent, false);
    // attachToParent true needs a non-null parent. The one-argument overload passes false, so it
    // never touches the null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebtoonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing ID, and the code
    // after the block turns it into the error message.
    missingId: {
      id = ViewIds.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root itself doubles as rootContainer, so both fields hold the same view. A root that
      // is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivityWebtoonBinding((ConstraintLayout) rootView, navHostContainer,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
