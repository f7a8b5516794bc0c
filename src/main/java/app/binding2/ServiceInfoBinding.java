/*
 * Binds a service information layout made of a background image with a solid gradient view, two
 * buttons, customer-service title, description, divider, telephone and title, all under a
 * ConstraintLayout root. inflate creates the tree and hands the root to bind. bind resolves all
 * nine children by ID before calling the constructor. It shares cs_title, description, divider,
 * telephone and title IDs with the contact-information binding, so one layout holding those views
 * can satisfy both.
 */
package app.binding2;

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

import app.R;

public final class ServiceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WImageView background;

  @NonNull
  public final LegacyBoldView button1;

  @NonNull
  public final LegacyBoldView button2;

  @NonNull
  public final LegacyRegularView csTitle;

  @NonNull
  public final LegacyRegularView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View gradientSolid;

  @NonNull
  public final LegacyMediumView telephone;

  @NonNull
  public final LegacyRegularView title;

  /**
   * Assigns the nine children and the root without checks. Passing views from another tree would
   * make getRoot and the fields disagree.
   */
  public ServiceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull WImageView background,
      @NonNull LegacyBoldView button1, @NonNull LegacyBoldView button2,
      @NonNull LegacyRegularView csTitle, @NonNull LegacyRegularView description,
      @NonNull View divider, @NonNull View gradientSolid, @NonNull LegacyMediumView telephone,
      @NonNull LegacyRegularView title) {
    this.rootView = rootView;
    this.background = background;
    this.button1 = button1;
    this.button2 = button2;
    this.csTitle = csTitle;
    this.description = description;
    this.divider = divider;
    this.gradientSolid = gradientSolid;
    this.telephone = telephone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout_ attributes on the root are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root only when attachToParent is true. That path
   * throws NullPointerException if parent is null.
   */
  @NonNull
  public static ServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131624257, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: background, button_1, button_2, cs_title, description, divider,
   * gradient_solid, telephone, title. The first null ends the labeled block, so the reported ID is
   * the earliest missing one in this list.
   */
  @NonNull
  public static ServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      WImageView background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }

      // button_1 is checked before button_2. If both are missing, the message names button_1.
      LegacyBoldView button1 = ViewBindings.findChildViewById(rootView, R.id.button_1);
      if (button1 == null) {
        id = R.id.button_1;
        break missingId;
      }

      LegacyBoldView button2 = ViewBindings.findChildViewById(rootView, R.id.button_2);
      if (button2 == null) {
        id = R.id.button_2;
        break missingId;
      }

      LegacyRegularView csTitle = ViewBindings.findChildViewById(rootView, R.id.cs_title);
      if (csTitle == null) {
        id = R.id.cs_title;
        break missingId;
      }

      LegacyRegularView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      // gradient_solid is resolved as a plain View, so any widget type with that ID is accepted.
      View gradientSolid = ViewBindings.findChildViewById(rootView, R.id.gradient_solid);
      if (gradientSolid == null) {
        id = R.id.gradient_solid;
        break missingId;
      }

      LegacyMediumView telephone = ViewBindings.findChildViewById(rootView, R.id.telephone);
      if (telephone == null) {
        id = R.id.telephone;
        break missingId;
      }

      LegacyRegularView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed. It needs the layout root to be a
      // ConstraintLayout.
      return new ServiceInfoBinding((ConstraintLayout) rootView, background, button1, button2,
          csTitle, description, divider, gradientSolid, telephone, title);
    }
    // id holds the ID from whichever check broke out of the block. getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
