/*
 * Binds the scroll-to-top view, a CardView root holding a single icon. inflate builds the tree and
 * passes it to bind, which finds the icon and stores both views. If the icon is absent, bind
 * throws a NullPointerException naming its id instead of returning a binding.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentSolraTorScrollToTopViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView scrollToTopIcon;

  public ZenvitecFeedFragmentSolraTorScrollToTopViewBinding(@NonNull CardView rootView,
      @NonNull ImageView scrollToTopIcon) {
    this.rootView = rootView;
    this.scrollToTopIcon = scrollToTopIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorScrollToTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorScrollToTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the layout parameters.
    // The view is added below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_scroll_to_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorScrollToTopViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // There is one lookup, so a break here always means the icon is missing and id is
    // R.id.scrollToTopIcon.
    missingId: {
      id = R.id.scrollToTopIcon;
      ImageView scrollToTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopIcon == null) {
        break missingId;
      }

      // The root is cast to CardView only after the icon is found. Any other root type throws
      // ClassCastException here.
      return new ZenvitecFeedFragmentSolraTorScrollToTopViewBinding((CardView) rootView,
          scrollToTopIcon);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
