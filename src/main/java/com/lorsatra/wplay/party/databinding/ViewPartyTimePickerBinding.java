/*
 * Binds the three NumberPickers named hour_picker, minute_picker and noon_picker in the party time
 * picker layout. inflate adds the layout's contents straight into the given parent and then binds
 * that parent. As a result, getRoot returns the caller's own ViewGroup rather than a new view.
 */
package com.lorsatra.wplay.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.party.PartyResourceIds;

public final class ViewPartyTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker noonPicker;

  private ViewPartyTimePickerBinding(@NonNull View rootView, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minutePicker, @NonNull NumberPicker noonPicker) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.noonPicker = noonPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the layout is always added into parent, so this binding has no
    // detached form and no one-argument inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, the inflater attaches the inflated views to parent, and
    // bind then searches parent for the pickers.
    inflater.inflate(PartyResourceIds.layout.view_party_time_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPartyTimePickerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = PartyResourceIds.Id.hour_picker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.noon_picker;
      NumberPicker noonPicker = ViewBindings.findChildViewById(rootView, id);
      if (noonPicker == null) {
        break missingId;
      }

      // There is no cast, so the root stays a plain View and any ViewGroup that contains the three
      // pickers can be bound.
      return new ViewPartyTimePickerBinding(rootView, hourPicker, minutePicker, noonPicker);
    }
    // Reached only by a break, with id naming the first picker that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
