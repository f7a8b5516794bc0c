/*
 * Collects the views of the profile bottom sheet dialog. inflate creates the tree, and bind looks
 * up ten children by id, covering the birth-year row and spinner, the close button, the
 * description, the gender row with its radio group and buttons, the submit button and the title.
 * Each is stored in a final field. The root ConstraintLayout is kept in both root, which getRoot
 * returns, and rootView, and bind passes the same cast object for both, so they never differ. bind
 * either fills every field or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

public final class ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same instance here as it does for rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout profileBottomSheetDialogBirthYearLayout;

  /**
   * bind only locates the spinner; no adapter, selection or listener is set in this class.
   */
  @NonNull
  public final Spinner profileBottomSheetDialogBirthYearSpinner;

  @NonNull
  public final ImageView profileBottomSheetDialogCloseButton;

  @NonNull
  public final TextView profileBottomSheetDialogDescription;

  /**
   * Found by its own id, like the male button and the group. bind does not check that the buttons
   * sit inside the radio group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioButton profileBottomSheetDialogGenderFemaleRadioButton;

  @NonNull
  public final LinearLayout profileBottomSheetDialogGenderLayout;

  @NonNull
  public final RadioButton profileBottomSheetDialogGenderMaleRadioButton;

  @NonNull
  public final RadioGroup profileBottomSheetDialogGenderRadioGroup;

  /**
   * Custom layout type. The view found in bind must be of this type, or the assignment there
   * throws ClassCastException.
   */
  @NonNull
  public final ZenvitecShrinkLayout profileBottomSheetDialogSubmitButton;

  @NonNull
  public final TextView profileBottomSheetDialogTitle;

  /**
   * Second reference to the root view, identical to root when created through bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters follow the field order. The first and last must be the same view for root and
   * rootView to agree, which bind guarantees but a direct caller of this constructor must keep.
   */
  public ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding(
      @NonNull ConstraintLayout root,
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
    this.root = root;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent provide layout parameters without attaching, so the single attach happens
    // below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups follow alphabetical order of the ids, from BirthYearLayout to Title. That order
    // decides which id is reported when several are missing: with both the spinner and the title
    // absent, the spinner is tried first and named.
    missingId: {
      id = R.id.profileBottomSheetDialogBirthYearLayout;
      LinearLayout profileBottomSheetDialogBirthYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogBirthYearLayout == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogBirthYearSpinner;
      Spinner profileBottomSheetDialogBirthYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogBirthYearSpinner == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogCloseButton;
      ImageView profileBottomSheetDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogDescription;
      TextView profileBottomSheetDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogDescription == null) {
        break missingId;
      }

      // The female button is checked before the gender layout and group only because of that
      // order, not because of how they are nested.
      id = R.id.profileBottomSheetDialogGenderFemaleRadioButton;
      RadioButton profileBottomSheetDialogGenderFemaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogGenderFemaleRadioButton == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogGenderLayout;
      LinearLayout profileBottomSheetDialogGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogGenderLayout == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogGenderMaleRadioButton;
      RadioButton profileBottomSheetDialogGenderMaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogGenderMaleRadioButton == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogGenderRadioGroup;
      RadioGroup profileBottomSheetDialogGenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogGenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogSubmitButton;
      ZenvitecShrinkLayout profileBottomSheetDialogSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogSubmitButton == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogTitle;
      TextView profileBottomSheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for root and once for rootView. A root that is not a
      // ConstraintLayout fails here with ClassCastException, and only after all ten lookups have
      // passed.
      return new ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding((ConstraintLayout) rootView,
          profileBottomSheetDialogBirthYearLayout, profileBottomSheetDialogBirthYearSpinner,
          profileBottomSheetDialogCloseButton, profileBottomSheetDialogDescription,
          profileBottomSheetDialogGenderFemaleRadioButton, profileBottomSheetDialogGenderLayout,
          profileBottomSheetDialogGenderMaleRadioButton, profileBottomSheetDialogGenderRadioGroup,
          profileBottomSheetDialogSubmitButton, profileBottomSheetDialogTitle,
          (ConstraintLayout) rootView);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing submit button yields a message ending in the resource name of
    // profileBottomSheetDialogSubmitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
