/*
 * View binding for the season list layout: a LinearLayoutCompat root with a LegacyBoldView and a
 * VerticalGridView found by ID. anotherSeasonRatePanel is not looked up; bind gives it the root
 * itself, so root and anotherSeasonRatePanel are the same object, and changes made through either
 * field affect one view. Lookups run numSeasons first and then seasons, and the first missing one
 * raises a NullPointerException naming its ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;

public final class FragTvSeasonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat anotherSeasonRatePanel;

  @NonNull
  public final LegacyBoldView numSeasons;

  @NonNull
  public final VerticalGridView seasons;

  public FragTvSeasonListBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat anotherSeasonRatePanel, @NonNull LegacyBoldView numSeasons,
      @NonNull VerticalGridView seasons) {
    this.root = root;
    this.anotherSeasonRatePanel = anotherSeasonRatePanel;
    this.numSeasons = numSeasons;
    this.seasons = seasons;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragTvSeasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTvSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only supplies LayoutParams, and addView below does
    // the attaching.
    View root = inflater.inflate(ResourceIds.frag_tv_season_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTvSeasonListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when both children exist.
    LinearLayoutCompat anotherSeasonRatePanel = (LinearLayoutCompat) rootView;

    // Tracks the ID in progress so the error path can name it.
    int id;
    missingId: {
      id = ViewIds.numSeasons;
      LegacyBoldView numSeasons = ViewBindings.findChildViewById(rootView, id);
      if (numSeasons == null) {
        break missingId;
      }

      id = ViewIds.seasons;
      VerticalGridView seasons = ViewBindings.findChildViewById(rootView, id);
      if (seasons == null) {
        break missingId;
      }

      // The first and second arguments are both rootView, cast the same way twice.
      return new FragTvSeasonListBinding((LinearLayoutCompat) rootView, anotherSeasonRatePanel,
          numSeasons, seasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
