/*
 * Gives typed access to the event zone layout, which holds a daily reward entry and a roulette
 * entry under a ConstraintLayout root. Each entry has its own container LinearLayout, icon and
 * description; only the daily reward entry has an arrow icon field. Both inflate overloads end in
 * bind, which resolves all seven children by id. The binding is built only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first missing id.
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

@SuppressWarnings("unused")
public final class ZenvitecFragmentSolraTorEventZoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventZoneDailyRewardArrowIcon;

  @NonNull
  public final TextView eventZoneDailyRewardDescription;

  @NonNull
  public final ImageView eventZoneDailyRewardIcon;

  @NonNull
  public final TextView eventZoneRouletteDescription;

  @NonNull
  public final ImageView eventZoneRouletteIcon;

  @NonNull
  public final LinearLayout layoutEventZoneDailyReward;

  @NonNull
  public final LinearLayout layoutEventZoneRoulette;

  public ZenvitecFragmentSolraTorEventZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventZoneDailyRewardArrowIcon,
      @NonNull TextView eventZoneDailyRewardDescription,
      @NonNull ImageView eventZoneDailyRewardIcon,
      @NonNull TextView eventZoneRouletteDescription, @NonNull ImageView eventZoneRouletteIcon,
      @NonNull LinearLayout layoutEventZoneDailyReward,
      @NonNull LinearLayout layoutEventZoneRoulette) {
    this.rootView = rootView;
    this.eventZoneDailyRewardArrowIcon = eventZoneDailyRewardArrowIcon;
    this.eventZoneDailyRewardDescription = eventZoneDailyRewardDescription;
    this.eventZoneDailyRewardIcon = eventZoneDailyRewardIcon;
    this.eventZoneRouletteDescription = eventZoneRouletteDescription;
    this.eventZoneRouletteIcon = eventZoneRouletteIcon;
    this.layoutEventZoneDailyReward = layoutEventZoneDailyReward;
    this.layoutEventZoneRoulette = layoutEventZoneRoulette;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorEventZoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorEventZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind gets this layout's root, and it is added only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_event_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run with the daily reward views first, then the roulette views, then the two
   * containers. If the first five succeed but layoutEventZoneDailyReward is absent, the exception
   * names R.id.layoutEventZoneDailyReward, and layoutEventZoneRoulette is never searched for. No
   * field here reuses the root; all seven are found by id.
   */
  @NonNull
  public static ZenvitecFragmentSolraTorEventZoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed check leaves the block with id still set to the failing id.
    missingId: {
      id = R.id.eventZoneDailyRewardArrowIcon;
      ImageView eventZoneDailyRewardArrowIcon = rootView.findViewById(id);
      if (eventZoneDailyRewardArrowIcon == null) {
        break missingId;
      }

      id = R.id.eventZoneDailyRewardDescription;
      TextView eventZoneDailyRewardDescription = rootView.findViewById(id);
      if (eventZoneDailyRewardDescription == null) {
        break missingId;
      }

      id = R.id.eventZoneDailyRewardIcon;
      ImageView eventZoneDailyRewardIcon = rootView.findViewById(id);
      if (eventZoneDailyRewardIcon == null) {
        break missingId;
      }

      id = R.id.eventZoneRouletteDescription;
      TextView eventZoneRouletteDescription = rootView.findViewById(id);
      if (eventZoneRouletteDescription == null) {
        break missingId;
      }

      id = R.id.eventZoneRouletteIcon;
      ImageView eventZoneRouletteIcon = rootView.findViewById(id);
      if (eventZoneRouletteIcon == null) {
        break missingId;
      }

      id = R.id.layoutEventZoneDailyReward;
      LinearLayout layoutEventZoneDailyReward = rootView.findViewById(id);
      if (layoutEventZoneDailyReward == null) {
        break missingId;
      }

      id = R.id.layoutEventZoneRoulette;
      LinearLayout layoutEventZoneRoulette = rootView.findViewById(id);
      if (layoutEventZoneRoulette == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root of the wrong type with every
      // child present therefore fails with ClassCastException rather than the missing-view
      // exception.
      return new ZenvitecFragmentSolraTorEventZoneBinding((ConstraintLayout) rootView,
          eventZoneDailyRewardArrowIcon, eventZoneDailyRewardDescription,
          eventZoneDailyRewardIcon, eventZoneRouletteDescription, eventZoneRouletteIcon,
          layoutEventZoneDailyReward, layoutEventZoneRoulette);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
