/*
 * Binds the profile bottom sheet dialog layout: a ConstraintLayout with a title, description,
 * close button, a birth-year section holding a Spinner, a gender section holding a RadioGroup with
 * male and female RadioButtons, and a submit button of type ZenvitecShrinkLayout. inflate reads
 * the layout and passes the root to bind. bind resolves ten child IDs in order and throws at the
 * first that is missing. The root is stored twice, in rootLayout and rootView, and getRoot returns
 * rootLayout.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

public final class ZenvitecFragmentSolraTorProfileBottomSheetDialogBinding implements ViewBinding {
  /**
   * rootLayout is the first constructor argument and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout profileBottomSheetDialogBirthYearLayout;

  @NonNull
  public final Spinner profileBottomSheetDialogBirthYearSpinner;

  @NonNull
  public final ImageView profileBottomSheetDialogCloseButton;

  @NonNull
  public final TextView profileBottomSheetDialogDescription;

  @NonNull
  public final RadioButton profileBottomSheetDialogGenderFemaleRadioButton;

  @NonNull
  public final LinearLayout profileBottomSheetDialogGenderLayout;

  @NonNull
  public final RadioButton profileBottomSheetDialogGenderMaleRadioButton;

  @NonNull
  public final RadioGroup profileBottomSheetDialogGenderRadioGroup;

  @NonNull
  public final ZenvitecShrinkLayout profileBottomSheetDialogSubmitButton;

  @NonNull
  public final TextView profileBottomSheetDialogTitle;

  /**
   * rootView is the last constructor argument; when built by bind it is the same object as
   * rootLayout, since both come from the one cast root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ZenvitecFragmentSolraTorProfileBottomSheetDialogBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout profileBottomSheetDialogBirthYearLayout,
      @NonNull Spinner profileBottomSheetDialogBirthYearSpinner,
      @NonNull ImageView profileBottomSheetDialogCloseButton,
      @NonNull TextView profileBottomSheetDialogDescription,
      @NonNull RadioButton profileBottomSheetDialogGenderFemaleRadioButton,
      @NonNull LinearLayout profileBottomSheetDialogGenderLayout,
      @NonNull RadioButton profileBottomSheetDialogGenderMaleRadioButton,
      @NonNull RadioGroup profileBottomSheetDialogGenderRadioGroup,
      @NonNull ZenvitecShrinkLayout profileBottomSheetDialogSubmitButton,
      @NonNull TextView profileBottomSheetDialogTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.profileBottomSheetDialogBirthYearLayout = profileBottomSheetDialogBirthYearLayout;
    this.profileBottomSheetDialogBirthYearSpinner = profileBottomSheetDialogBirthYearSpinner;
    this.profileBottomSheetDialogCloseButton = profileBottomSheetDialogCloseButton;
    this.profileBottomSheetDialogDescription = profileBottomSheetDialogDescription;
    this.profileBottomSheetDialogGenderFemaleRadioButton = profileBottomSheetDialogGenderFemaleRadioButton;
    this.profileBottomSheetDialogGenderLayout = profileBottomSheetDialogGenderLayout;
    this.profileBottomSheetDialogGenderMaleRadioButton = profileBottomSheetDialogGenderMaleRadioButton;
    this.profileBottomSheetDialogGenderRadioGroup = profileBottomSheetDialogGenderRadioGroup;
    this.profileBottomSheetDialogSubmitButton = profileBottomSheetDialogSubmitButton;
    this.profileBottomSheetDialogTitle = profileBottomSheetDialogTitle;
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns rootLayout, not rootView; a caller that builds this class through the constructor
    // with two different layouts gets the first of them from getRoot.
    return rootLayout;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, so callers that attach must supply
    // the container.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_profile_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup searches the whole subtree of the root, so a view nested at any depth is found
    // from the root, with no need to look up its enclosing section first.
    missingId: {
      id = R.id.profileBottomSheetDialogBirthYearLayout;
      LinearLayout profileBottomSheetDialogBirthYearLayout = rootView.findViewById(id);
      if (profileBottomSheetDialogBirthYearLayout == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogBirthYearSpinner;
      Spinner profileBottomSheetDialogBirthYearSpinner = rootView.findViewById(id);
      if (profileBottomSheetDialogBirthYearSpinner == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogCloseButton;
      ImageView profileBottomSheetDialogCloseButton = rootView.findViewById(id);
      if (profileBottomSheetDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogDescription;
      TextView profileBottomSheetDialogDescription = rootView.findViewById(id);
      if (profileBottomSheetDialogDescription == null) {
        break missingId;
      }

      // The female button is looked up before the gender layout and the male button, so with
      // several of these absent the message names the female button.
      id = R.id.profileBottomSheetDialogGenderFemaleRadioButton;
      RadioButton profileBottomSheetDialogGenderFemaleRadioButton = rootView.findViewById(id);
      if (profileBottomSheetDialogGenderFemaleRadioButton == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogGenderLayout;
      LinearLayout profileBottomSheetDialogGenderLayout = rootView.findViewById(id);
      if (profileBottomSheetDialogGenderLayout == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogGenderMaleRadioButton;
      RadioButton profileBottomSheetDialogGenderMaleRadioButton = rootView.findViewById(id);
      if (profileBottomSheetDialogGenderMaleRadioButton == null) {
        break missingId;
      }

      // The RadioGroup is stored separately from its two buttons, so callers can read the
      // selection from the group or the checked state from each button.
      id = R.id.profileBottomSheetDialogGenderRadioGroup;
      RadioGroup profileBottomSheetDialogGenderRadioGroup = rootView.findViewById(id);
      if (profileBottomSheetDialogGenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogSubmitButton;
      ZenvitecShrinkLayout profileBottomSheetDialogSubmitButton = rootView.findViewById(id);
      if (profileBottomSheetDialogSubmitButton == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogTitle;
      TextView profileBottomSheetDialogTitle = rootView.findViewById(id);
      if (profileBottomSheetDialogTitle == null) {
        break missingId;
      }

      // This second cast of the same root becomes the last constructor argument, rootView, so both
      // root fields refer to one object.
      ConstraintLayout profileBottomSheetDialogRoot = (ConstraintLayout) rootView;

      // Argument order must match the constructor: the root first, then the ten children in lookup
      // order, then the root again.
      return new ZenvitecFragmentSolraTorProfileBottomSheetDialogBinding((ConstraintLayout) rootView,
          profileBottomSheetDialogBirthYearLayout, profileBottomSheetDialogBirthYearSpinner,
          profileBottomSheetDialogCloseButton, profileBottomSheetDialogDescription,
          profileBottomSheetDialogGenderFemaleRadioButton, profileBottomSheetDialogGenderLayout,
          profileBottomSheetDialogGenderMaleRadioButton, profileBottomSheetDialogGenderRadioGroup,
          profileBottomSheetDialogSubmitButton, profileBottomSheetDialogTitle,
          profileBottomSheetDialogRoot);
    }
    // Reached only by a break; id still holds the ID of the failed lookup, and the
    // NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
