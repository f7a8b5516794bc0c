/*
 * Binds one stamp item of the detail page, whose root is a ConstraintLayout, to four child views.
 * Inflation passes the tree to bind, which finds the gift icon, point text, stamp background and
 * tomorrow bubble in that order. A NullPointerException names the first one missing; otherwise a
 * holder of final references is returned.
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

public final class BzvFragmentFeedDailyRewardDetailPageStampItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView pointText;

  /**
   * Typed as a plain View, so any view class can carry this id in the layout without breaking the
   * lookup.
   */
  @NonNull
  public final View stampBackground;

  @NonNull
  public final LinearLayout tomorrowBubble;

  public BzvFragmentFeedDailyRewardDetailPageStampItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView giftIcon, @NonNull TextView pointText, @NonNull View stampBackground,
      @NonNull LinearLayout tomorrowBubble) {
    this.root = root;
    this.giftIcon = giftIcon;
    this.pointText = pointText;
    this.stampBackground = stampBackground;
    this.tomorrowBubble = tomorrowBubble;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageStampItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so each stamp comes back detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageStampItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_stamp_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageStampItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.giftIcon;
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.stampBackground;
      // Accepts a view of any class with this id; only a missing view fails here.
      View stampBackground = rootView.findViewById(id);
      if (stampBackground == null) {
        break missingId;
      }

      id = R.id.tomorrowBubble;
      LinearLayout tomorrowBubble = rootView.findViewById(id);
      if (tomorrowBubble == null) {
        break missingId;
      }

      // Reached only once all four views were found. The cast requires a ConstraintLayout root.
      return new BzvFragmentFeedDailyRewardDetailPageStampItemBinding((ConstraintLayout) rootView,
          giftIcon, pointText, stampBackground, tomorrowBubble);
    }
    // Reports the first missing id by resource name; for example, only tomorrowBubble absent
    // yields a name ending in ":id/tomorrowBubble".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
