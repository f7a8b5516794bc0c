/*
 * Wraps the navigation bar layout so callers get typed views instead of repeated id lookups.
 * inflate builds the view tree from the layout resource and hands its root to bind, which finds
 * the back button and the title under that root and stores them in final fields. The root
 * ConstraintLayout is kept twice, as binding (what getRoot returns) and as layout. If either child
 * cannot be found, bind stops with a NullPointerException naming that id, so a binding is either
 * complete or never created.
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
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentSolraTorNaviagationBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout binding;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  public ZenvitecFeedFragmentSolraTorNaviagationBarBinding(@NonNull ConstraintLayout binding,
      @NonNull ImageView backButton, @NonNull ConstraintLayout layout, @NonNull TextView title) {
    this.binding = binding;
    this.backButton = backButton;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return binding;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorNaviagationBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorNaviagationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view, so
    // attaching happens only once, below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_naviagation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorNaviagationBarBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if the back button is found but the title is not, id is left at R.id.title and that
    // name appears in the message.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root itself becomes the layout field, so layout and getRoot() return the same object.
      // A root that is not a ConstraintLayout throws ClassCastException here, once the back button
      // has been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZenvitecFeedFragmentSolraTorNaviagationBarBinding((ConstraintLayout) rootView,
          backButton, layout, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
