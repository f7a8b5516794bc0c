/*
 * Gives typed access to the feed header's reward area and its text, so callers can show a reward
 * value without id lookups. inflate inflates the layout without attaching it, attaches it if
 * asked, and calls bind, which needs only one child lookup.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;

/**
 * Binds the zenvitec_feed_view_feed_header layout. The root RelativeLayout doubles as rewardLayout.
 */
public final class ZenvitecFeedViewFeedHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rewardLayout;

  @NonNull
  public final TextView rewardText;

  public ZenvitecFeedViewFeedHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rewardLayout, @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.rewardLayout = rewardLayout;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, so callers that attach must
    // supply a parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than by id, so this step cannot break out of the
      // block. A root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout rewardLayout = (RelativeLayout) rootView;

      // rewardText is the only id that can be missing, so it is the only name the error below can
      // report.
      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      return new ZenvitecFeedViewFeedHeaderBinding((RelativeLayout) rootView, rewardLayout,
          rewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
