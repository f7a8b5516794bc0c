/*
 * Binds a layout whose root view is a MaltListPageHeader and which has no children to look up. The
 * inflate overloads inflate it detached, add it to parent only on request, and finish in bind.
 * bind guards against null and casts the root to the header type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.header.MaltListPageHeader;

public final class ViewListPageHeaderBinding implements ViewBinding {
  @NonNull
  public final MaltListPageHeader root;

  public ViewListPageHeaderBinding(@NonNull MaltListPageHeader root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MaltListPageHeader getRoot() {
    return root;
  }

  @NonNull
  public static ViewListPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the choice with attachToParent. When that flag is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(AppResources.LayoutIds.view_list_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListPageHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other class makes this cast throw ClassCastException.
    return new ViewListPageHeaderBinding((MaltListPageHeader) rootView);
  }
}
