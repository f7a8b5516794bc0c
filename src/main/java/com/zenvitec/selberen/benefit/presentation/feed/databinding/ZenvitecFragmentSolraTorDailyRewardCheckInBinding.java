/*
 * Binds the daily reward check-in layout, a bottom sheet with an image, texts, close and
 * call-to-action controls and a do-not-show-today toggle. inflate builds the view tree, and bind
 * resolves the eight required child ids in order. It returns a binding only if all of them are
 * present, and otherwise throws with the name of the first one missing.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

public final class ZenvitecFragmentSolraTorDailyRewardCheckInBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout bottomSheet;

  public final ImageView closeButton;

  /**
   * A custom layout type; the lookup result is cast to it, so a different view class at this id
   * throws ClassCastException.
   */
  public final ZenvitecShrinkLayout ctaButton;

  public final TextView description;

  public final ImageView doNotShowTodayCheckBoxImage;

  public final LinearLayout doNotShowTodayLayout;

  public final ImageView image;

  public final TextView title;

  public ZenvitecFragmentSolraTorDailyRewardCheckInBinding(ConstraintLayout root,
      ConstraintLayout bottomSheet, ImageView closeButton,
      ZenvitecShrinkLayout ctaButton, TextView description,
      ImageView doNotShowTodayCheckBoxImage, LinearLayout doNotShowTodayLayout,
      ImageView image, TextView title) {
    this.root = root;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.description = description;
    this.doNotShowTodayCheckBoxImage = doNotShowTodayCheckBoxImage;
    this.doNotShowTodayLayout = doNotShowTodayLayout;
    this.image = image;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ZenvitecFragmentSolraTorDailyRewardCheckInBinding inflate(
      LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ZenvitecFragmentSolraTorDailyRewardCheckInBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_daily_reward_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenvitecFragmentSolraTorDailyRewardCheckInBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the first absent view; for
    // example, if description and title are both missing, the message reports description.
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      ZenvitecShrinkLayout ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doNotShowTodayCheckBoxImage;
      ImageView doNotShowTodayCheckBoxImage = rootView.findViewById(id);
      if (doNotShowTodayCheckBoxImage == null) {
        break missingId;
      }

      id = R.id.doNotShowTodayLayout;
      LinearLayout doNotShowTodayLayout = rootView.findViewById(id);
      if (doNotShowTodayLayout == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown after all the lookups have succeeded.
      return new ZenvitecFragmentSolraTorDailyRewardCheckInBinding((ConstraintLayout) rootView,
          bottomSheet, closeButton, ctaButton, description, doNotShowTodayCheckBoxImage,
          doNotShowTodayLayout, image, title);
    }
    // Resolves the remembered id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
