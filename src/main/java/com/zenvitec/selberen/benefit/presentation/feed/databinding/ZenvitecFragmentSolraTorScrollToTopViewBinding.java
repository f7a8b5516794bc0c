/*
 * Holds the scroll-to-top layout, a CardView root with one ImageView icon. inflate reads the
 * layout and passes it to bind. bind finds scrollToTopIcon by ID and throws with that ID's
 * resource name if it is absent; otherwise it casts the root to CardView and builds the holder.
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
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFragmentSolraTorScrollToTopViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView scrollToTopIcon;

  public ZenvitecFragmentSolraTorScrollToTopViewBinding(@NonNull CardView rootView,
      @NonNull ImageView scrollToTopIcon) {
    this.rootView = rootView;
    this.scrollToTopIcon = scrollToTopIcon;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorScrollToTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorScrollToTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the card
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_scroll_to_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorScrollToTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing-view exception from this method always names
      // scrollToTopIcon.
      id = R.id.scrollToTopIcon;
      ImageView scrollToTopIcon = rootView.findViewById(id);
      if (scrollToTopIcon == null) {
        break missingId;
      }

      // Casting to CardView fixes the root's type: the layout's top element must be a CardView or
      // a subclass of it, or this line throws a ClassCastException.
      return new ZenvitecFragmentSolraTorScrollToTopViewBinding((CardView) rootView,
          scrollToTopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
