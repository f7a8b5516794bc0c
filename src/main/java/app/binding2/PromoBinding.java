/*
 * Binds the promo layout: two LegacyMediumView buttons, a WImageView named chaz, a description, a
 * gradient view, a primary action and a title, all under one ConstraintLayout root. inflate
 * inflates the layout without attaching, adds it to parent when asked, then calls bind. bind
 * resolves the seven children one by one. It either returns a binding holding all of them or
 * throws with the name of the first missing id.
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

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class PromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LegacyMediumView buttonA;

  @NonNull
  public final LegacyMediumView buttonB;

  @NonNull
  public final WImageView chaz;

  @NonNull
  public final LegacyRegularView description;

  @NonNull
  public final View gradientView;

  @NonNull
  public final LegacyBoldView primaryAction;

  @NonNull
  public final LegacyBoldView title;

  public PromoBinding(@NonNull ConstraintLayout root, @NonNull LegacyMediumView buttonA,
      @NonNull LegacyMediumView buttonB, @NonNull WImageView chaz,
      @NonNull LegacyRegularView description, @NonNull View gradientView,
      @NonNull LegacyBoldView primaryAction, @NonNull LegacyBoldView title) {
    this.root = root;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.chaz = chaz;
    this.description = description;
    this.gradientView = gradientView;
    this.primaryAction = primaryAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from parent. The
    // view is attached only in the next step, and only when asked.
    View root = inflater.inflate(R.layout.promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id left at that view's id. For example, a button_b miss
    // after button_a was found reports button_b.
    missingId: {
      id = R.id.button_a;
      LegacyMediumView buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.button_b;
      LegacyMediumView buttonB = ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.chaz;
      // A view with this id but a different class makes the generic cast throw ClassCastException
      // rather than reaching the missing-view message.
      WImageView chaz = ViewBindings.findChildViewById(rootView, id);
      if (chaz == null) {
        break missingId;
      }

      id = R.id.description;
      LegacyRegularView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.primary_action;
      LegacyBoldView primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.title;
      LegacyBoldView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a ConstraintLayout fails here only
      // after every child was found.
      return new PromoBinding((ConstraintLayout) rootView, buttonA, buttonB, chaz, description,
          gradientView, primaryAction, title);
    }
    // Resolves the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
