/*
 * Binds the single image view of the rank-cell layout; bind throws a NullPointerException naming
 * iv_rank when that view is absent, and inflate inflates into a required parent that then becomes
 * the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;

public final class RankCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivRank;

  public RankCellBinding(@NonNull View rootView, @NonNull ImageView ivRank) {
    this.rootView = rootView;
    this.ivRank = ivRank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankCellBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block, so the missing-id error is raised directly
    // inside the null check.
    int id = AppResources.ViewIds.iv_rank;
    ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
    if (ivRank == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RankCellBinding(rootView, ivRank);
  }

  @NonNull
  public static RankCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws before inflation because the parent is also the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.item_rank_cell, parent);
    return RankCellBinding.bind(parent);
  }
}
