/*
 * Binds a layout made of a single AppCompatCheckBox, so the binding's only field is that root
 * view. inflate inflates it without attaching, adds it to a parent only when asked, and passes it
 * to bind, which wraps it with no child lookups.
 */
package com.zenvitec.selberen.benefit.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.notification.R;

public final class BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding implements ViewBinding {
  public final AppCompatCheckBox rootView;

  public BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding(
      AppCompatCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  public static BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.benefit_notiplus_view_settings_dialog_register_step_2_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding bind(
      View rootView) {
    // With no findViewById call that could fail, this explicit check is what rejects a null view;
    // casting null on the next line would succeed and leave the binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not an AppCompatCheckBox throws ClassCastException here.
    return new BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding((AppCompatCheckBox)rootView);
  }
}
