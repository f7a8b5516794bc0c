/*
 * Provides typed access to a navigation bar layout: a ConstraintLayout root holding a back button
 * image and a title text. inflate creates the tree from its layout and passes it to bind. bind
 * finds the two children by ID, assigns the root to both root fields and returns the binding, or
 * throws naming the missing ID. getRoot returns the ConstraintLayout for the caller to place.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

/**
 * Binds R.layout.zenvitec_fragment_benefit_hub_naviagation_bar. rootView and rootLayout are the
 * same ConstraintLayout.
 */
public final class ZenvitecFragmentSolraTorNaviagationBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  public ZenvitecFragmentSolraTorNaviagationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorNaviagationBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorNaviagationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins it through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_naviagation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorNaviagationBarBinding bind(@NonNull View rootView) {
    int id;
    // backButton is searched first, then title, and a break leaves id on whichever failed, so the
    // message names that view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before title is checked, so with a LinearLayout root and no title view,
      // the cast error is what surfaces.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ZenvitecFragmentSolraTorNaviagationBarBinding((ConstraintLayout) rootView,
          backButton, rootLayout, title);
    }
    // getResourceName expands the failed ID into its full name, of the form package:id/title, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
