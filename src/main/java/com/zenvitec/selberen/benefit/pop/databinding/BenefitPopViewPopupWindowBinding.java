/*
 * View binding for the popup window layout, a LinearLayout root holding an inquiry item, a
 * keep-icon item and a SwitchCompat for keeping the pop icon. inflate creates the view and calls
 * bind. bind looks up the three children by id and throws with the first missing id's resource
 * name.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BenefitPopViewPopupWindowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout itemInquiry;

  public final LinearLayout itemKeepIcon;

  public final SwitchCompat switchKeepPopIcon;

  public BenefitPopViewPopupWindowBinding(LinearLayout rootView, LinearLayout itemInquiry,
      LinearLayout itemKeepIcon, SwitchCompat switchKeepPopIcon) {
    this.rootView = rootView;
    this.itemInquiry = itemInquiry;
    this.itemKeepIcon = itemKeepIcon;
    this.switchKeepPopIcon = switchKeepPopIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BenefitPopViewPopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BenefitPopViewPopupWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true, so passing true
    // with a null parent fails.
    View root = inflater.inflate(R.layout.benefit_pop_view_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitPopViewPopupWindowBinding bind(View rootView) {
    int id;
    // The label lets each failed lookup skip straight to the exception, carrying the id of the
    // view that was not found.
    missingId: {
      id = R.id.itemInquiry;
      LinearLayout itemInquiry = rootView.findViewById(id);
      if (itemInquiry == null) {
        break missingId;
      }

      id = R.id.itemKeepIcon;
      LinearLayout itemKeepIcon = rootView.findViewById(id);
      if (itemKeepIcon == null) {
        break missingId;
      }

      id = R.id.switchKeepPopIcon;
      // The lookup is typed as SwitchCompat, so a view with this id of an incompatible type fails
      // with a ClassCastException instead of the missing-view error.
      SwitchCompat switchKeepPopIcon = rootView.findViewById(id);
      if (switchKeepPopIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, after all three children have been found.
      return new BenefitPopViewPopupWindowBinding((LinearLayout) rootView, itemInquiry,
          itemKeepIcon, switchKeepPopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
