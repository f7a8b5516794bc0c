/*
 * View binding for the default toolbar menu layout, whose root is a LinearLayout and which exposes
 * no child views. inflate creates the view, optionally attaches it to a parent, and then calls
 * bind.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BenefitPopDefaultToolbarMenuBinding implements ViewBinding {
  public final LinearLayout rootView;

  public BenefitPopDefaultToolbarMenuBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BenefitPopDefaultToolbarMenuBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static BenefitPopDefaultToolbarMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually afterwards. The parent still
    // supplies layout params, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.benefit_pop_default_toolbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitPopDefaultToolbarMenuBinding bind(View rootView) {
    // An explicit null check; bind needs no child lookups, so this is its only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BenefitPopDefaultToolbarMenuBinding((LinearLayout) rootView);
  }
}
