/*
 * Binds a contact-information layout whose root is a ConstraintLayout and exposes its five child
 * views as final fields. inflate creates the tree and hands the root to bind. bind checks each
 * child by ID in field order and either builds the binding or throws a NullPointerException naming
 * the first absent ID.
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

import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

import app.R;

public final class ContactInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegacyRegularView csTitle;

  @NonNull
  public final LegacyRegularView description;

  @NonNull
  public final View divider;

  @NonNull
  public final LegacyMediumView telephone;

  @NonNull
  public final LegacyRegularView title;

  public ContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegacyRegularView csTitle, @NonNull LegacyRegularView description,
      @NonNull View divider, @NonNull LegacyMediumView telephone,
      @NonNull LegacyRegularView title) {
    this.rootView = rootView;
    this.csTitle = csTitle;
    this.description = description;
    this.divider = divider;
    this.telephone = telephone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params
    // until a container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. The root is added to it only when attachToParent is
   * true, and that case requires a non-null parent.
   */
  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131624256, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cs_title, description, divider, telephone and title in that order. findChildViewById
   * searches below the root only, so giving one of these IDs to the root itself would not satisfy
   * the check.
   */
  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Reached only when all five lookups succeed. The cast fails with ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new ContactInfoBinding((ConstraintLayout) rootView, csTitle, description, divider,
          telephone, title);
    }
    // Reached only by a break, so id always holds the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
