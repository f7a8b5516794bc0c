/*
 * Gives typed access to the attendance campaign layout built from
 * `R.layout.bst_attendance_campaign_view`, with a `ScrollView` root. `inflate` creates the tree,
 * optionally attaches it, and passes it to `bind`. `bind` requires six children and returns a
 * holder with one final field per view. It shares the calendar, action, detail, center image and
 * notice views with the V2 binding, adds a campaign info view, and has no banners, reward or share
 * button.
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
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;

public final class BstAttendanceCampaignViewBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. `bind` casts the given view to `ScrollView` only after all children are
   * found.
   */
  public final ScrollView rootView;

  public final CalendarSequenceView calendarView;

  public final CampaignActionView campaignActionView;

  public final LinearLayout campaignDetailLayout;

  /**
   * Present only in this attendance binding, and required: `bind` throws if the layout lacks it.
   */
  public final CampaignInfoView campaignInfoView;

  public final ImageView centerImageView;

  public final CampaignNoticeView noticeView;

  public BstAttendanceCampaignViewBinding(ScrollView rootView,
      CalendarSequenceView calendarView, CampaignActionView campaignActionView,
      LinearLayout campaignDetailLayout, CampaignInfoView campaignInfoView,
      ImageView centerImageView, CampaignNoticeView noticeView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.campaignInfoView = campaignInfoView;
    this.centerImageView = centerImageView;
    this.noticeView = noticeView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: a null parent and no attachment.
   */
  public static BstAttendanceCampaignViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstAttendanceCampaignViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Even when attaching, the parent only supplies layout params at inflate time; the explicit
    // `addView` does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_attendance_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstAttendanceCampaignViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and stop at the first failure. For example, without
    // `campaignInfoView`, the calendar, action and detail views are found, but the center image
    // and notice view are never searched.
    missingId: {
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

      id = R.id.campaignInfoView;
      CampaignInfoView campaignInfoView = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoView == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // A root that is not a `ScrollView` throws `ClassCastException` here, after all six lookups
      // have succeeded.
      return new BstAttendanceCampaignViewBinding((ScrollView) rootView, calendarView,
          campaignActionView, campaignDetailLayout, campaignInfoView, centerImageView, noticeView);
    }
    // `id` holds the lookup that failed, and it is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
