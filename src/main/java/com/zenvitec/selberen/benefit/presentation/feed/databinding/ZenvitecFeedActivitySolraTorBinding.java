/*
 * Binds the feed activity layout to a typed holder for its root ConstraintLayout and its
 * FragmentContainerView. inflate builds the view tree from the layout resource, optionally
 * attaches it, and then defers to bind. bind looks up the container by id and throws at once if it
 * is absent.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedActivitySolraTorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public ZenvitecFeedActivitySolraTorBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZenvitecFeedActivitySolraTorBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static ZenvitecFeedActivitySolraTorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, even when attaching, makes the returned root the
    // inflated view rather than parent. That view is then added by hand below.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_activity_benefit_hub, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenvitecFeedActivitySolraTorBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, while id still
    // holds the id that was searched for.
    missingId: {
      id = FeedResourceIds.FeedIds.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a root of another type throws
      // ClassCastException here.
      return new ZenvitecFeedActivitySolraTorBinding((ConstraintLayout) rootView,
          fragmentContainer);
    }
    // getResourceName turns the int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
