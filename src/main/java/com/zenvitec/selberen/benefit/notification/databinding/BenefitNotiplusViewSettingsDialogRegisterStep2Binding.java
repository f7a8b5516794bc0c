/*
 * Binds the register step 2 dialog layout to its FrameLayout root and five children: the
 * checkboxNotiPlusAll checkbox, the layoutNotiPlusCheckbox container, two button TextViews and a
 * description TextView. inflate inflates without attaching, adds the root to a parent only when
 * asked, and calls bind. bind finds each child by ID in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zenvitec.selberen.benefit.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.notification.R;

public final class BenefitNotiplusViewSettingsDialogRegisterStep2Binding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatCheckBox checkboxNotiPlusAll;

  public final LinearLayout layoutNotiPlusCheckbox;

  public final TextView negativeButton;

  public final TextView positiveButton;

  public final TextView textViewDescription;

  public BenefitNotiplusViewSettingsDialogRegisterStep2Binding(FrameLayout rootView,
      AppCompatCheckBox checkboxNotiPlusAll,
      LinearLayout layoutNotiPlusCheckbox, TextView negativeButton,
      TextView positiveButton, TextView textViewDescription) {
    this.rootView = rootView;
    this.checkboxNotiPlusAll = checkboxNotiPlusAll;
    this.layoutNotiPlusCheckbox = layoutNotiPlusCheckbox;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textViewDescription = textViewDescription;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BenefitNotiplusViewSettingsDialogRegisterStep2Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BenefitNotiplusViewSettingsDialogRegisterStep2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachToRoot stays false, so bind is
    // given the dialog root and not parent.
    View root = inflater.inflate(R.layout.benefit_notiplus_view_settings_dialog_register_step_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitNotiplusViewSettingsDialogRegisterStep2Binding bind(View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the labeled block report which
      // view was missing.
      id = R.id.checkboxNotiPlusAll;
      // The inferred type must match the view declared in the layout; an element of another class
      // with this ID throws ClassCastException instead of the missing-ID error.
      AppCompatCheckBox checkboxNotiPlusAll = rootView.findViewById(id);
      if (checkboxNotiPlusAll == null) {
        break missingId;
      }

      id = R.id.layoutNotiPlusCheckbox;
      LinearLayout layoutNotiPlusCheckbox = rootView.findViewById(id);
      if (layoutNotiPlusCheckbox == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null; the root must be a FrameLayout for the
      // cast to succeed.
      return new BenefitNotiplusViewSettingsDialogRegisterStep2Binding((FrameLayout) rootView,
          checkboxNotiPlusAll, layoutNotiPlusCheckbox, negativeButton, positiveButton,
          textViewDescription);
    }
    // Resolves id, the first ID whose lookup returned null, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
