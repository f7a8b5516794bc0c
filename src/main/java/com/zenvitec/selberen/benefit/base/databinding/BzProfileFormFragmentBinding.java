/*
 * View binding for the profile form: a birth-year spinner, a gender radio group with two buttons,
 * guide texts, and skip and submit buttons under a LinearLayout root. bind looks up eight children
 * by id in a fixed order and stops at the first one missing. It throws a NullPointerException
 * naming that id, so a binding is never built with some of its fields null.
 */
package com.zenvitec.selberen.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.base.R;
import com.zenvitec.selberen.benefit.extauth.ZenvitecButton;

public final class BzProfileFormFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatSpinner birthYear;

  public final TextView birthYearGuide;

  /**
   * Only the group is bound here; any selection handling is left to callers.
   */
  public final RadioGroup gender;

  public final TextView genderGuide;

  /**
   * Found by searching the whole root tree, not just inside the gender group, so the button only
   * needs to exist somewhere in the layout.
   */
  public final RadioButton radioMan;

  public final RadioButton radioWoman;

  /**
   * A custom button type, so the layout must declare ZenvitecButton or a subclass at this id for
   * the cast to pass.
   */
  public final ZenvitecButton skipButton;

  public final ZenvitecButton submitButton;

  public BzProfileFormFragmentBinding(LinearLayout rootView,
      AppCompatSpinner birthYear, TextView birthYearGuide,
      RadioGroup gender, TextView genderGuide, RadioButton radioMan,
      RadioButton radioWoman, ZenvitecButton skipButton,
      ZenvitecButton submitButton) {
    this.rootView = rootView;
    this.birthYear = birthYear;
    this.birthYearGuide = birthYearGuide;
    this.gender = gender;
    this.genderGuide = genderGuide;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BzProfileFormFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzProfileFormFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so the returned root is always the form itself; a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.bz_profile_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzProfileFormFragmentBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id so the error path can report it. For example, if birthYear,
    // birthYearGuide and gender are found but genderGuide is not, id holds R.id.genderGuide and
    // the exception names that resource.
    missingId: {
      id = R.id.birthYear;
      // The layout must declare an AppCompatSpinner or subclass here; a plain Spinner would fail
      // the cast.
      AppCompatSpinner birthYear = (AppCompatSpinner) rootView.findViewById(id);
      if (birthYear == null) {
        break missingId;
      }

      id = R.id.birthYearGuide;
      TextView birthYearGuide = (TextView) rootView.findViewById(id);
      if (birthYearGuide == null) {
        break missingId;
      }

      id = R.id.gender;
      RadioGroup gender = (RadioGroup) rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderGuide;
      TextView genderGuide = (TextView) rootView.findViewById(id);
      if (genderGuide == null) {
        break missingId;
      }

      id = R.id.radioMan;
      RadioButton radioMan = (RadioButton) rootView.findViewById(id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radioWoman;
      RadioButton radioWoman = (RadioButton) rootView.findViewById(id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.skipButton;
      ZenvitecButton skipButton = (ZenvitecButton) rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ZenvitecButton submitButton = (ZenvitecButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new BzProfileFormFragmentBinding((LinearLayout) rootView, birthYear, birthYearGuide,
          gender, genderGuide, radioMan, radioWoman, skipButton, submitButton);
    }
    // getResourceName turns the stored id into its full resource name for the message; this runs
    // only after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
