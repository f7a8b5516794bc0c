/*
 * Binds a single notice item layout, whose root is a LinearLayout, to its text view. Inflation
 * hands the tree to bind, which requires that one view to be present. It throws a
 * NullPointerException naming the id if the view is not found.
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

public final class BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView noticeItemText;

  public BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding(@NonNull LinearLayout root,
      @NonNull TextView noticeItemText) {
    this.root = root;
    this.noticeItemText = noticeItemText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The item is returned detached, so code that builds a list of notices must add each root to
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false for attaching, so the item gets layout params fitting that
    // parent, and attaching is left to the flag below.
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.noticeItemText;
      TextView noticeItemText = rootView.findViewById(id);
      if (noticeItemText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding((LinearLayout) rootView,
          noticeItemText);
    }
    // Only R.id.noticeItemText can reach this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
