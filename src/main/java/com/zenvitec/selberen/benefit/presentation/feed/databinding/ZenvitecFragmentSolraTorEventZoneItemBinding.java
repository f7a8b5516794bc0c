/*
 * Gives typed access to one event zone item layout: a LinearLayout root, reused as
 * eventButtonLayout, with an icon, description and arrow beneath it. inflate creates the view
 * detached, optionally adds it to a parent, and passes it to bind. bind resolves the three
 * children by id and builds the binding, or throws a NullPointerException naming the first missing
 * one.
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

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

@SuppressWarnings("unused")
public final class ZenvitecFragmentSolraTorEventZoneItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView eventButtonArrow;

  @NonNull
  public final TextView eventButtonDescription;

  @NonNull
  public final ImageView eventButtonIcon;

  /**
   * Same object as rootView; bind assigns both from the view it is given.
   */
  @NonNull
  public final LinearLayout eventButtonLayout;

  public ZenvitecFragmentSolraTorEventZoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eventButtonArrow, @NonNull TextView eventButtonDescription,
      @NonNull ImageView eventButtonIcon, @NonNull LinearLayout eventButtonLayout) {
    this.rootView = rootView;
    this.eventButtonArrow = eventButtonArrow;
    this.eventButtonDescription = eventButtonDescription;
    this.eventButtonIcon = eventButtonIcon;
    this.eventButtonLayout = eventButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorEventZoneItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorEventZoneItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_event_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorEventZoneItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.eventButtonArrow;
      ImageView eventButtonArrow = rootView.findViewById(id);
      if (eventButtonArrow == null) {
        break missingId;
      }

      id = R.id.eventButtonDescription;
      TextView eventButtonDescription = rootView.findViewById(id);
      if (eventButtonDescription == null) {
        break missingId;
      }

      id = R.id.eventButtonIcon;
      ImageView eventButtonIcon = rootView.findViewById(id);
      if (eventButtonIcon == null) {
        break missingId;
      }

      // The root is reused with no lookup, so only the three children above can be reported
      // missing. This cast fails with ClassCastException if the root is not a LinearLayout, after
      // the three lookups have succeeded.
      LinearLayout eventButtonLayout = (LinearLayout) rootView;

      return new ZenvitecFragmentSolraTorEventZoneItemBinding((LinearLayout) rootView,
          eventButtonArrow, eventButtonDescription, eventButtonIcon, eventButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
