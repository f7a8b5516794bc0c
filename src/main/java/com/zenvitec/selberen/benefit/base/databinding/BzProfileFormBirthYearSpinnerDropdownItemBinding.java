/*
 * View binding for a birth-year spinner dropdown row whose layout root is itself a
 * CheckedTextView. There are no child lookups, so the same view is exposed as both rootView and
 * text1.
 */
package com.zenvitec.selberen.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.base.R;

public final class BzProfileFormBirthYearSpinnerDropdownItemBinding implements ViewBinding {
  public final CheckedTextView rootView;

  public final CheckedTextView text1;

  public BzProfileFormBirthYearSpinnerDropdownItemBinding(CheckedTextView rootView,
      CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }

  public static BzProfileFormBirthYearSpinnerDropdownItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzProfileFormBirthYearSpinnerDropdownItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.bz_profile_form_birth_year_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzProfileFormBirthYearSpinnerDropdownItemBinding bind(View rootView) {
    // Casting null would not fail, so this check stops a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root object itself; a root of any type other than CheckedTextView throws
    // ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new BzProfileFormBirthYearSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
