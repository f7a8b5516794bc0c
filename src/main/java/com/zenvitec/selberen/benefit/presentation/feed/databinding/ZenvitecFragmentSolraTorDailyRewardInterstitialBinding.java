/*
 * Gives typed access to the daily reward interstitial layout. Its ad area and close button are
 * included layouts, exposed as nested bindings rather than plain views. Both inflate overloads end
 * in bind, which finds each included root by id and passes it to that layout's own bind. A view
 * missing inside an included layout therefore fails in the nested bind, not here. The background
 * field is the root view itself, not a separate child.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzbanner.BuzzBannerView;

@SuppressWarnings("unused")
public final class ZenvitecFragmentSolraTorDailyRewardInterstitialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZenvitecFragmentSolraTorItemAdBinding adLayout;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final BuzzBannerView buzzBannerView;

  /**
   * Nested binding built from the view found at R.id.closeButton, not a plain ImageView.
   */
  @NonNull
  public final ZenvitecFragmentSolraTorModalCloseButtonBinding closeButton;

  public ZenvitecFragmentSolraTorDailyRewardInterstitialBinding(
      @NonNull ConstraintLayout rootView, @NonNull ZenvitecFragmentSolraTorItemAdBinding adLayout,
      @NonNull ConstraintLayout background, @NonNull BuzzBannerView buzzBannerView,
      @NonNull ZenvitecFragmentSolraTorModalCloseButtonBinding closeButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.background = background;
    this.buzzBannerView = buzzBannerView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorDailyRewardInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorDailyRewardInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so bind receives the layout root, then adds it only when asked;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_daily_reward_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorDailyRewardInterstitialBinding bind(
      @NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs only after the include's root is found. If this nested bind throws, its own exception
      // propagates unchanged and the outer missing-id message is never produced.
      ZenvitecFragmentSolraTorItemAdBinding binding_adLayout = ZenvitecFragmentSolraTorItemAdBinding.bind(adLayout);

      // No lookup here: background is the root itself, so background and rootView are the same
      // object. id keeps R.id.adLayout until the next assignment. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.buzzBannerView;
      BuzzBannerView buzzBannerView = rootView.findViewById(id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }
      ZenvitecFragmentSolraTorModalCloseButtonBinding binding_closeButton = ZenvitecFragmentSolraTorModalCloseButtonBinding.bind(closeButton);

      return new ZenvitecFragmentSolraTorDailyRewardInterstitialBinding((ConstraintLayout) rootView,
          binding_adLayout, background, buzzBannerView, binding_closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
