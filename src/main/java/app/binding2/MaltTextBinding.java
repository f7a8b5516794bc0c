/*
 * Wraps a layout whose root is a MaltTextView, exposing that view both as the root and as text.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class MaltTextBinding implements ViewBinding {
  @NonNull
  public final MaltTextView rootView;

  @NonNull
  public final MaltTextView text;

  public MaltTextBinding(@NonNull MaltTextView rootView, @NonNull MaltTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaltTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaltTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaltTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624679, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaltTextBinding bind(@NonNull View rootView) {
    // No child lookup is done, so a null root is the only case rejected with a
    // NullPointerException, which names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same object; a root of any other type throws
    // ClassCastException here.
    MaltTextView text = (MaltTextView) rootView;

    return new MaltTextBinding((MaltTextView) rootView, text);
  }
}
