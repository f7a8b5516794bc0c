/*
 * Binds a layout with a FrameLayout root that wraps a NewPlayerDeliberationView, exposing both
 * through final fields. Callers get an instance from inflate, which creates the view tree and
 * passes it to bind, or they call bind directly on a root that is already inflated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.view.NewPlayerDeliberationView;

public final class DeliberationScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NewPlayerDeliberationView deliberationScreen;

  public DeliberationScreenBinding(@NonNull FrameLayout rootView,
      @NonNull NewPlayerDeliberationView deliberationScreen) {
    this.rootView = rootView;
    this.deliberationScreen = deliberationScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliberationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliberationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this overload with a null parent and false, so that path
    // returns a detached root.
    View root = inflater.inflate(2131624237, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliberationScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliberation_screen;
      NewPlayerDeliberationView deliberationScreen = ViewBindings.findChildViewById(rootView, id);
      if (deliberationScreen == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new DeliberationScreenBinding((FrameLayout) rootView, deliberationScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
