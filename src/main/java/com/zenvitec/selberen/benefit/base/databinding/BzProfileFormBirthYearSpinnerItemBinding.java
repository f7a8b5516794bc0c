/*
 * View binding for a birth-year spinner item whose layout root is a single TextView. With no child
 * lookups, one view serves as both rootView and text1.
 */
package com.zenvitec.selberen.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.base.R;

public final class BzProfileFormBirthYearSpinnerItemBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView text1;

  public BzProfileFormBirthYearSpinnerItemBinding(TextView rootView,
      TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static BzProfileFormBirthYearSpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzProfileFormBirthYearSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so a null parent works only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.bz_profile_form_birth_year_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzProfileFormBirthYearSpinnerItemBinding bind(View rootView) {
    // A null root would pass the cast below, so it is rejected here with a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new BzProfileFormBirthYearSpinnerItemBinding((TextView) rootView, text1);
  }
}
