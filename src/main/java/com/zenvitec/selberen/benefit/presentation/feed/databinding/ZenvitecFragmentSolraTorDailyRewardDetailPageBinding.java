/*
 * Gives typed access to the views of the daily reward detail page layout: its ConstraintLayout
 * root and twelve children found by id. Both inflate overloads create the layout and pass its root
 * to bind, and callers that already hold the view can call bind directly. bind resolves every
 * child, then hands them all to the constructor, so each field is set once and cannot change
 * afterwards. If any child is missing, binding stops with a NullPointerException naming that
 * child's resource id.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzbanner.BuzzBannerView;

@SuppressWarnings("unused")
public final class ZenvitecFragmentSolraTorDailyRewardDetailPageBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final BuzzBannerView buzzBannerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView noticeBackButton;

  @NonNull
  public final LinearLayout noticeButton;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout noticeList;

  @NonNull
  public final LinearLayout stampListLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tooltipButton;

  @NonNull
  public final TextView tooltipMessage;

  /**
   * Only stores references and checks nothing, so a direct caller must supply views from one tree;
   * bind ensures this by finding each one under the same root.
   */
  public ZenvitecFragmentSolraTorDailyRewardDetailPageBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background,
      @NonNull BuzzBannerView buzzBannerView, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull ImageView noticeBackButton,
      @NonNull LinearLayout noticeButton, @NonNull LinearLayout noticeLayout,
      @NonNull LinearLayout noticeList, @NonNull LinearLayout stampListLayout,
      @NonNull TextView title, @NonNull ImageView tooltipButton, @NonNull TextView tooltipMessage) {
    this.rootView = rootView;
    this.background = background;
    this.buzzBannerView = buzzBannerView;
    this.closeButton = closeButton;
    this.description = description;
    this.noticeBackButton = noticeBackButton;
    this.noticeButton = noticeButton;
    this.noticeLayout = noticeLayout;
    this.noticeList = noticeList;
    this.stampListLayout = stampListLayout;
    this.title = title;
    this.tooltipButton = tooltipButton;
    this.tooltipMessage = tooltipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater creates no container layout parameters for the root until it
   * is added somewhere.
   */
  @NonNull
  public static ZenvitecFragmentSolraTorDailyRewardDetailPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ZenvitecFragmentSolraTorDailyRewardDetailPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the view, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_daily_reward_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve children in a fixed order and stops at the first one that is not found. If
   * background and buzzBannerView exist but closeButton does not, id is left at R.id.closeButton,
   * the exception names it, and the later ids are never looked up. The final cast throws
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ZenvitecFragmentSolraTorDailyRewardDetailPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, leaving id at the
    // id that failed.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buzzBannerView;
      BuzzBannerView buzzBannerView = rootView.findViewById(id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.noticeBackButton;
      ImageView noticeBackButton = rootView.findViewById(id);
      if (noticeBackButton == null) {
        break missingId;
      }

      id = R.id.noticeButton;
      LinearLayout noticeButton = rootView.findViewById(id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.noticeList;
      LinearLayout noticeList = rootView.findViewById(id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.stampListLayout;
      LinearLayout stampListLayout = rootView.findViewById(id);
      if (stampListLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      ImageView tooltipButton = rootView.findViewById(id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltipMessage;
      TextView tooltipMessage = rootView.findViewById(id);
      if (tooltipMessage == null) {
        break missingId;
      }

      return new ZenvitecFragmentSolraTorDailyRewardDetailPageBinding((ConstraintLayout) rootView,
          background, buzzBannerView, closeButton, description, noticeBackButton, noticeButton,
          noticeLayout, noticeList, stampListLayout, title, tooltipButton, tooltipMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
