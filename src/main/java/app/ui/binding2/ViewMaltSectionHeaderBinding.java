/*
 * Binds a layout whose root view is a MaltSectionHeader, with no child lookups. Either inflate
 * overload inflates the root detached, adds it to parent when asked, and delegates to bind. bind
 * only rejects null and casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.header.MaltSectionHeader;

public final class ViewMaltSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final MaltSectionHeader root;

  public ViewMaltSectionHeaderBinding(@NonNull MaltSectionHeader root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MaltSectionHeader getRoot() {
    return root;
  }

  @NonNull
  public static ViewMaltSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaltSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent merely informs the layout parameters. With
    // attachToParent true, the root is added next and parent must then be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.view_malt_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaltSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaltSectionHeader fails this cast with ClassCastException.
    return new ViewMaltSectionHeaderBinding((MaltSectionHeader) rootView);
  }
}
