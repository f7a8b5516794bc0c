/*
 * Wraps a malt_button layout whose root is itself the single MaltButtonView, so binding is a cast
 * with no child lookups.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.malt_android.component.button.MaltButtonView;

public final class MaltButtonBinding implements ViewBinding {
  @NonNull
  public final MaltButtonView root;

  public MaltButtonBinding(@NonNull MaltButtonView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MaltButtonView getRoot() {
    return root;
  }

  @NonNull
  public static MaltButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaltButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added separately after inflating, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.malt_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaltButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly because the cast below would let a null through, leaving the binding with
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new MaltButtonBinding((MaltButtonView) rootView);
  }
}
