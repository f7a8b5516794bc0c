/*
 * Binds a layout whose ConstraintLayout root contains a ComposeView and a MaltToolbar, giving each
 * a typed field. inflate produces the root view and bind resolves the two children in order,
 * compose view first, then toolbar. The first id not found is the one named in the thrown
 * NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.MaltToolbar;
import com.lorsatra.wplay.R;

public final class ComposeToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaltToolbar toolbar;

  public ComposeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout rootContainer,
      @NonNull MaltToolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment is decided only by attachToParent; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(2131624234, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break out of the labeled block, the message
    // can name exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaltToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ComposeToolbarBinding((ConstraintLayout) rootView, composeView, rootContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
