/*
 * Binds the toast layout, a CardView root with one text view. inflate creates the tree and bind
 * finds that text view, keeping both views in final fields. If the text view is absent, bind
 * throws a NullPointerException naming its id.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentSolraTorToastBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView toastText;

  public ZenvitecFeedFragmentSolraTorToastBinding(@NonNull CardView rootView,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent set the layout parameters without attaching. Attaching happens below when
    // attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorToastBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // With one lookup, a break can only come from a missing toastText, so the message always names
    // that id.
    missingId: {
      id = R.id.toastText;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The cast to CardView comes after the lookup, so a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new ZenvitecFeedFragmentSolraTorToastBinding((CardView) rootView, toastText);
    }
    // getResourceName turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
