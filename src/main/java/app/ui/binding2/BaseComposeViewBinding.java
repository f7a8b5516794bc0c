/*
 * Wraps a layout whose root view is itself a ComposeView and exposes that view as both root and
 * composeView. The inflate overloads build the view and hand it to bind, which checks it for null
 * and casts it. Callers can also call bind directly on a view that is already inflated.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.ids.AppResources;

public final class BaseComposeViewBinding implements ViewBinding {
  @NonNull
  public final ComposeView root;

  @NonNull
  public final ComposeView composeView;

  /**
   * Both arguments are the same ComposeView when this is reached through bind.
   */
  public BaseComposeViewBinding(@NonNull ComposeView root, @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }

  @NonNull
  public static BaseComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // view. The view is added only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(AppResources.LayoutIds.base_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComposeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails this cast with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new BaseComposeViewBinding((ComposeView) rootView, composeView);
  }
}
