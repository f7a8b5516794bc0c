/*
 * Binds a layout whose root view is a ProgressBar, either by inflating the layout or by wrapping
 * an existing view, and exposes that root.
 */
package app.databinding.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources8.LayoutResources;

public final class ProgressBarLargeBinding implements ViewBinding {
  @NonNull
  public final ProgressBar root;

  public ProgressBarLargeBinding(@NonNull ProgressBar rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return root;
  }

  @NonNull
  public static ProgressBarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; attaching is done by hand afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.view_tv_progress_bar_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ProgressBar, or this cast throws ClassCastException.
    return new ProgressBarLargeBinding((ProgressBar) rootView);
  }
}
