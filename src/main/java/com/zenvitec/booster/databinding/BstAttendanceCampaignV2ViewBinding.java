/*
 * Gives typed access to the attendance campaign layout built from
 * `R.layout.bst_attendance_campaign_v2_view`, whose root is a `ScrollView`. `inflate` creates the
 * tree and hands it to `bind`. `bind` looks up ten required children in a fixed order and stops at
 * the first missing one. The holder's final fields are set once by the constructor. Compared with
 * the other attendance campaign binding, it adds two ribbon banner layouts, image banners, a
 * secret reward and a share button, and has no info view.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.SecretReward;
import com.zenvitec.booster.internal.library.ui.Button;

public final class BstAttendanceCampaignV2ViewBinding implements ViewBinding {
  /**
   * The `ScrollView` returned by `getRoot`. `bind` takes it by cast from the view it is given.
   */
  public final ScrollView rootView;

  public final LinearLayout bottomRibbonBannerLayout;

  public final CalendarSequenceView calendarView;

  public final CampaignActionView campaignActionView;

  public final LinearLayout campaignDetailLayout;

  public final ImageView centerImageView;

  /**
   * Custom component type. `bind` requires the view with this id to be an `ImageBanners`, or the
   * typed assignment fails.
   */
  public final ImageBanners imageBanners;

  public final CampaignNoticeView noticeView;

  public final SecretReward secretReward;

  /**
   * The library's own ui `Button`, not `android.widget.Button`.
   */
  public final Button shareButton;

  public final LinearLayout topRibbonBannerLayout;

  public BstAttendanceCampaignV2ViewBinding(ScrollView rootView,
      LinearLayout bottomRibbonBannerLayout, CalendarSequenceView calendarView,
      CampaignActionView campaignActionView,
      LinearLayout campaignDetailLayout, ImageView centerImageView,
      ImageBanners imageBanners, CampaignNoticeView noticeView,
      SecretReward secretReward, Button shareButton,
      LinearLayout topRibbonBannerLayout) {
    this.rootView = rootView;
    this.bottomRibbonBannerLayout = bottomRibbonBannerLayout;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.centerImageView = centerImageView;
    this.imageBanners = imageBanners;
    this.noticeView = noticeView;
    this.secretReward = secretReward;
    this.shareButton = shareButton;
    this.topRibbonBannerLayout = topRibbonBannerLayout;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent, so no parent layout params and no attachment.
   */
  public static BstAttendanceCampaignV2ViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstAttendanceCampaignV2ViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done explicitly below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_attendance_campaign_v2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstAttendanceCampaignV2ViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Ten lookups run in field order. Each failure breaks out with `id` set to that lookup, so
    // later children are never searched. For example, if `secretReward` is absent, seven lookups
    // succeed and `shareButton` and `topRibbonBannerLayout` are skipped.
    missingId: {
      id = R.id.bottomRibbonBannerLayout;
      LinearLayout bottomRibbonBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRibbonBannerLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarSequenceView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.campaignActionView;
      CampaignActionView campaignActionView = ViewBindings.findChildViewById(rootView, id);
      if (campaignActionView == null) {
        break missingId;
      }

      id = R.id.campaignDetailLayout;
      LinearLayout campaignDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.imageBanners;
      ImageBanners imageBanners = ViewBindings.findChildViewById(rootView, id);
      if (imageBanners == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.secretReward;
      SecretReward secretReward = ViewBindings.findChildViewById(rootView, id);
      if (secretReward == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.topRibbonBannerLayout;
      LinearLayout topRibbonBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRibbonBannerLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a `ScrollView` throws
      // `ClassCastException` here rather than the missing-view error.
      return new BstAttendanceCampaignV2ViewBinding((ScrollView) rootView,
          bottomRibbonBannerLayout, calendarView, campaignActionView, campaignDetailLayout,
          centerImageView, imageBanners, noticeView, secretReward, shareButton,
          topRibbonBannerLayout);
    }
    // Turns the failed id into its full resource name, so the error identifies the child rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
