/*
 * Binds the daily-reward check-in layout, whose root is a ConstraintLayout, to five typed child
 * views. The inflate overloads build the tree and pass it to bind. Bind finds the close button,
 * CTA text, description, image and title in that order. It throws a NullPointerException naming
 * the first one missing; otherwise it returns a holder of final references.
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

public final class BzvFragmentFeedDailyRewardCheckInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public BzvFragmentFeedDailyRewardCheckInBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeButton, @NonNull TextView ctaButton, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.root = root;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_check_in, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id of the current lookup is kept in id, so the code after the block can name the view
    // that was missing.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      TextView ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five views were found. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new BzvFragmentFeedDailyRewardCheckInBinding((ConstraintLayout) rootView, closeButton,
          ctaButton, description, image, title);
    }
    // Builds the message from the resource name of the first missing id, such as the name ending
    // in ":id/title" if only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
