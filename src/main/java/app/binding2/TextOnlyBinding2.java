/*
 * Holds one layout whose root is a text view. inflate creates it, and bind checks it for null and
 * casts it, with no child lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class TextOnlyBinding2 implements ViewBinding {
  @NonNull
  public final MaltTextView rootView;

  /**
   * The text view is both the root and the only field, so getRoot returns it directly.
   */
  public TextOnlyBinding2(@NonNull MaltTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaltTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the text view root instead of parent. With attachToParent
    // true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(2131624332, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextOnlyBinding2((MaltTextView) rootView);
  }
}
