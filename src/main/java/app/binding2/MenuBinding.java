/*
 * Binds the menu layout, whose ConstraintLayout root also serves as the menuLayout field, so that
 * field and rootView are the same object. bind finds the divider and the title by id below the
 * root. It throws with the resource name of whichever one is missing first.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class MenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final MaltTextView menuTitle;

  public MenuBinding(@NonNull ConstraintLayout rootView, @NonNull View menuDivider,
      @NonNull ConstraintLayout menuLayout, @NonNull MaltTextView menuTitle) {
    this.rootView = rootView;
    this.menuDivider = menuDivider;
    this.menuLayout = menuLayout;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached until the optional addView. If
    // attachToParent is true and parent is null, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_divider;
      View menuDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDivider == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this step has no null check and
      // leaves id unchanged.
      ConstraintLayout menuLayout = (ConstraintLayout) rootView;

      id = R.id.menu_title;
      MaltTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in menuLayout.
      return new MenuBinding((ConstraintLayout) rootView, menuDivider, menuLayout, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
