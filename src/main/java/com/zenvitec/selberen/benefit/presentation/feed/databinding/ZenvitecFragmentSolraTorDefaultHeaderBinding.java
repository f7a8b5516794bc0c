/*
 * Gives typed access to the default header layout. Its root LinearLayout also serves as
 * headerLayout, and it holds a point button and a total points text view. Both inflate paths end
 * in bind, which checks the two real children by id. If one is missing, bind fails with a
 * NullPointerException naming the first one not found.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

@SuppressWarnings("unused")
public final class ZenvitecFragmentSolraTorDefaultHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ZenvitecShrinkLayout myPointButton;

  @NonNull
  public final TextView totalPointsTextView;

  public ZenvitecFragmentSolraTorDefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ZenvitecShrinkLayout myPointButton,
      @NonNull TextView totalPointsTextView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.myPointButton = myPointButton;
    this.totalPointsTextView = totalPointsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorDefaultHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorDefaultHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so that bind gets the layout root; the root is added to parent only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorDefaultHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // headerLayout is rootView cast, taken without a lookup, so it can never be reported
      // missing. The cast throws ClassCastException when the root is not a LinearLayout, before
      // any id is assigned.
      LinearLayout headerLayout = (LinearLayout) rootView;

      // Checked first, so if both children are absent the message names myPointButton.
      id = R.id.myPointButton;
      ZenvitecShrinkLayout myPointButton = rootView.findViewById(id);
      if (myPointButton == null) {
        break missingId;
      }

      id = R.id.totalPointsTextView;
      TextView totalPointsTextView = rootView.findViewById(id);
      if (totalPointsTextView == null) {
        break missingId;
      }

      return new ZenvitecFragmentSolraTorDefaultHeaderBinding((LinearLayout) rootView, headerLayout,
          myPointButton, totalPointsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
