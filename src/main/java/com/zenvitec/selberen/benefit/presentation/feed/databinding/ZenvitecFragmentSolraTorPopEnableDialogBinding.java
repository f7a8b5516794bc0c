/*
 * Binds the pop-enable dialog layout to final fields: a ConstraintLayout containing a CardView,
 * title and description TextViews, an OK button of type ZenvitecShrinkLayout and a nested close
 * button layout. Inflation leads into bind, which looks up each ID in turn and stops at the first
 * one absent. The close button is wrapped in its own
 * ZenvitecFragmentSolraTorModalCloseButtonBinding by handing the found view to that class's bind,
 * so its children are reached through popEnableDialogCloseButton rather than as fields of this
 * class.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

public final class ZenvitecFragmentSolraTorPopEnableDialogBinding implements ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ZenvitecFragmentSolraTorModalCloseButtonBinding popEnableDialogCloseButton;

  @NonNull
  public final TextView popEnableDialogDescription;

  @NonNull
  public final ZenvitecShrinkLayout popEnableDialogOKButton;

  @NonNull
  public final TextView popEnableDialogTitle;

  @NonNull
  public final ConstraintLayout rootView;

  public ZenvitecFragmentSolraTorPopEnableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull ZenvitecFragmentSolraTorModalCloseButtonBinding popEnableDialogCloseButton,
      @NonNull TextView popEnableDialogDescription,
      @NonNull ZenvitecShrinkLayout popEnableDialogOKButton,
      @NonNull TextView popEnableDialogTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.popEnableDialogCloseButton = popEnableDialogCloseButton;
    this.popEnableDialogDescription = popEnableDialogDescription;
    this.popEnableDialogOKButton = popEnableDialogOKButton;
    this.popEnableDialogTitle = popEnableDialogTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so a search by class name will not
    // find the XML this binding reads; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_pop_enable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorPopEnableDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardView, close button, description, OK button, title; if several
    // are absent, the exception names only the first in this order.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.popEnableDialogCloseButton;
      View popEnableDialogCloseButton = rootView.findViewById(id);
      if (popEnableDialogCloseButton == null) {
        break missingId;
      }
      // Only the close button's own root is checked for null here; the found view is handed to the
      // nested binding class, so the stored field has that binding's type rather than View.
      ZenvitecFragmentSolraTorModalCloseButtonBinding binding_popEnableDialogCloseButton = ZenvitecFragmentSolraTorModalCloseButtonBinding.bind(popEnableDialogCloseButton);

      id = R.id.popEnableDialogDescription;
      TextView popEnableDialogDescription = rootView.findViewById(id);
      if (popEnableDialogDescription == null) {
        break missingId;
      }

      id = R.id.popEnableDialogOKButton;
      ZenvitecShrinkLayout popEnableDialogOKButton = rootView.findViewById(id);
      if (popEnableDialogOKButton == null) {
        break missingId;
      }

      id = R.id.popEnableDialogTitle;
      TextView popEnableDialogTitle = rootView.findViewById(id);
      if (popEnableDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws a
      // ClassCastException here, after every lookup has already succeeded.
      return new ZenvitecFragmentSolraTorPopEnableDialogBinding((ConstraintLayout) rootView,
          cardView, binding_popEnableDialogCloseButton, popEnableDialogDescription,
          popEnableDialogOKButton, popEnableDialogTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException instead if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
