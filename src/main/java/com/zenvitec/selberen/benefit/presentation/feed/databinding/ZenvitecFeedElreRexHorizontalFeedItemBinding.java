/*
 * Binds the horizontal feed item layout: a RecyclerView, a ProgressBar and a title TextView under
 * a ConstraintLayout root. Inflate delegates to bind. Bind resolves the three children in the
 * order recycler, progress bar, title, and stops at the first absent one with a
 * NullPointerException naming its resource. A returned binding therefore always holds all three
 * views.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedElreRexHorizontalFeedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView titleTextView;

  public ZenvitecFeedElreRexHorizontalFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull ProgressBar loadingView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.loadingView = loadingView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedElreRexHorizontalFeedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedElreRexHorizontalFeedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_lucky_box_horizontal_feed_item, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException, so attachToParent true requires
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedElreRexHorizontalFeedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break id names the missing view. Example: if
    // horizontalRecyclerView and loadingView are found but titleTextView is not, the message names
    // titleTextView.
    missingId: {
      id = FeedResourceIds.FeedIds.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ZenvitecFeedElreRexHorizontalFeedItemBinding((ConstraintLayout) rootView,
          horizontalRecyclerView, loadingView, titleTextView);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
