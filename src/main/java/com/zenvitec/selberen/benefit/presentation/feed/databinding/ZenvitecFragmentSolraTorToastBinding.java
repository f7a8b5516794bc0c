/*
 * Wraps the toast layout, a CardView root holding the toastText TextView, so callers can set the
 * message through one field. The no-parent inflate passes null and false to the full overload.
 * That overload inflates, optionally adds the root to the parent, and then calls bind to find
 * toastText and cast the root.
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
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFragmentSolraTorToastBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView toastText;

  public ZenvitecFragmentSolraTorToastBinding(@NonNull CardView rootView,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and calling addView separately keeps the return value the inflated
    // root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If toastText is absent the block is left and a NullPointerException naming it is thrown;
      // the root is never cast in that case.
      id = R.id.toastText;
      TextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      return new ZenvitecFragmentSolraTorToastBinding((CardView) rootView, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
