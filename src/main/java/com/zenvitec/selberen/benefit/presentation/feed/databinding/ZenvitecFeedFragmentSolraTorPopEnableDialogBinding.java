/*
 * Holds the views of the pop-enable dialog layout. inflate creates the tree and passes its root to
 * bind, which looks up five children in a fixed order and stores them; getRoot returns the root
 * ConstraintLayout. The close button is not stored as a plain view. The view found for it is
 * passed to the close-button binding's own bind, so callers reach its children through a nested
 * binding. The first child that cannot be found ends bind with a NullPointerException naming its
 * id, so no partly filled binding is ever returned.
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
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

public final class ZenvitecFeedFragmentSolraTorPopEnableDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout binding;

  @NonNull
  public final CardView cardView;

  /**
   * Nested binding built from the view with id popEnableDialogCloseButton, not that view itself;
   * its root is reached through the nested object.
   */
  @NonNull
  public final ZenvitecFeedFragmentSolraTorModalCloseButtonBinding popEnableDialogCloseButton;

  @NonNull
  public final TextView popEnableDialogDescription;

  /**
   * Custom layout type from another package. The view found in bind must really be of this type,
   * or the assignment there fails with ClassCastException.
   */
  @NonNull
  public final ZenvitecShrinkLayout popEnableDialogOKButton;

  @NonNull
  public final TextView popEnableDialogTitle;

  public ZenvitecFeedFragmentSolraTorPopEnableDialogBinding(@NonNull ConstraintLayout binding,
      @NonNull CardView cardView,
      @NonNull ZenvitecFeedFragmentSolraTorModalCloseButtonBinding popEnableDialogCloseButton,
      @NonNull TextView popEnableDialogDescription,
      @NonNull ZenvitecShrinkLayout popEnableDialogOKButton, @NonNull TextView popEnableDialogTitle) {
    this.binding = binding;
    this.cardView = cardView;
    this.popEnableDialogCloseButton = popEnableDialogCloseButton;
    this.popEnableDialogDescription = popEnableDialogDescription;
    this.popEnableDialogOKButton = popEnableDialogOKButton;
    this.popEnableDialogTitle = popEnableDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return binding;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent shape the layout
    // parameters. Attaching is done explicitly below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_pop_enable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorPopEnableDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run in this order: card view, close button, description, OK button, title. id always
    // holds the one being tried, so the error names the first absent view even when several are
    // missing.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.popEnableDialogCloseButton;
      // Fetched as a plain View because it is handed straight to the nested binding. The null
      // check comes first, so the nested bind is only ever given a found view.
      View popEnableDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogCloseButton == null) {
        break missingId;
      }
      // The nested binding is created here, before the remaining lookups, and is kept in a local
      // until all five checks pass.
      ZenvitecFeedFragmentSolraTorModalCloseButtonBinding binding_popEnableDialogCloseButton = ZenvitecFeedFragmentSolraTorModalCloseButtonBinding.bind(popEnableDialogCloseButton);

      id = R.id.popEnableDialogDescription;
      TextView popEnableDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogDescription == null) {
        break missingId;
      }

      id = R.id.popEnableDialogOKButton;
      ZenvitecShrinkLayout popEnableDialogOKButton = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogOKButton == null) {
        break missingId;
      }

      id = R.id.popEnableDialogTitle;
      TextView popEnableDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed. A root of
      // another type therefore fails with ClassCastException rather than the missing-id error.
      return new ZenvitecFeedFragmentSolraTorPopEnableDialogBinding((ConstraintLayout) rootView,
          cardView, binding_popEnableDialogCloseButton, popEnableDialogDescription,
          popEnableDialogOKButton, popEnableDialogTitle);
    }
    // Reached only through a break. id is the last id assigned, so for a missing description the
    // message ends with the resource name of popEnableDialogDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
