/*
 * View binding for the season rating layout, exposing its LinearLayoutCompat root and one
 * AppCompatRatingBar. bind looks up only the rating bar by ID; ratingPanel receives the root
 * itself, so root and ratingPanel always refer to the same view. If ViewIds.ratingBar is absent
 * under the root, bind throws a NullPointerException naming that ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

public final class FragTvSeasonRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LinearLayoutCompat ratingPanel;

  public FragTvSeasonRatingBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatRatingBar ratingBar, @NonNull LinearLayoutCompat ratingPanel) {
    this.root = root;
    this.ratingBar = ratingBar;
    this.ratingPanel = ratingPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragTvSeasonRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTvSeasonRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is left to addView.
    View root = inflater.inflate(ResourceIds.frag_tv_season_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTvSeasonRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // rootView is cast twice, once for root and once for ratingPanel. A root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new FragTvSeasonRatingBinding((LinearLayoutCompat) rootView, ratingBar, (LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
