/*
 * Binds a layout made of a single text view that is itself the root, so bind has nothing to search
 * and only casts the given view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  public final MaltTextView rootView;

  public TextOnlyBinding(@NonNull MaltTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaltTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624331, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // Only null is rejected here. A root that is not a MaltTextView fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextOnlyBinding((MaltTextView) rootView);
  }
}
