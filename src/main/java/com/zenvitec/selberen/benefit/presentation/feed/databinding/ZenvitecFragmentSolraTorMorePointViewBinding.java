/*
 * Gives typed access to a more point card: a CardView root with a description text and an icon.
 * inflate builds the tree from its layout and passes the root to bind. bind finds both children by
 * ID and returns the binding, or throws naming the first one missing.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

/**
 * Binds R.layout.zenvitec_fragment_benefit_hub_more_point_view. The root must be a CardView, and it
 * requires a description text and an icon.
 */
public final class ZenvitecFragmentSolraTorMorePointViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView morePointDescription;

  @NonNull
  public final ImageView morePointIcon;

  public ZenvitecFragmentSolraTorMorePointViewBinding(@NonNull CardView rootView,
      @NonNull TextView morePointDescription, @NonNull ImageView morePointIcon) {
    this.rootView = rootView;
    this.morePointDescription = morePointDescription;
    this.morePointIcon = morePointIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorMorePointViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorMorePointViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps layout params from the parent while leaving
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_more_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorMorePointViewBinding bind(@NonNull View rootView) {
    int id;
    // The description is searched before the icon. If both are absent, id still holds
    // morePointDescription when the break happens, so only that ID is reported.
    missingId: {
      id = R.id.morePointDescription;
      TextView morePointDescription = (TextView) rootView.findViewById(id);
      if (morePointDescription == null) {
        break missingId;
      }

      id = R.id.morePointIcon;
      ImageView morePointIcon = (ImageView) rootView.findViewById(id);
      if (morePointIcon == null) {
        break missingId;
      }

      // The CardView cast of the root comes after both child checks, so a missing child is
      // reported before a wrong root type would be noticed.
      return new ZenvitecFragmentSolraTorMorePointViewBinding((CardView) rootView,
          morePointDescription, morePointIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
