/*
 * Binds a login choice screen with three bold text views, for the two-week offer, for logging in
 * and for taking a look, under a ConstraintLayout root. inflate inflates detached, adds the root
 * to parent only when attachToParent is true, and then calls bind. bind finds the three views in a
 * fixed order and throws naming the first absent one.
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

import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;

public final class LoginOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegacyBoldView firstTwoWeeks;

  @NonNull
  public final LegacyBoldView login;

  @NonNull
  public final LegacyBoldView takeLook;

  public LoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegacyBoldView firstTwoWeeks, @NonNull LegacyBoldView login,
      @NonNull LegacyBoldView takeLook) {
    this.rootView = rootView;
    this.firstTwoWeeks = firstTwoWeeks;
    this.login = login;
    this.takeLook = takeLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so that inflate returns the root
    // itself. addView below does the attaching.
    View root = inflater.inflate(2131624280, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookup order is first_two_weeks, login, then take_look, and that order decides which id a
    // failure reports.
    missingId: {
      id = R.id.first_two_weeks;
      LegacyBoldView firstTwoWeeks = ViewBindings.findChildViewById(rootView, id);
      if (firstTwoWeeks == null) {
        break missingId;
      }

      id = R.id.login;
      LegacyBoldView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.take_look;
      LegacyBoldView takeLook = ViewBindings.findChildViewById(rootView, id);
      if (takeLook == null) {
        break missingId;
      }

      // All three views are found at this point. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LoginOptionsBinding((ConstraintLayout) rootView, firstTwoWeeks, login, takeLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
