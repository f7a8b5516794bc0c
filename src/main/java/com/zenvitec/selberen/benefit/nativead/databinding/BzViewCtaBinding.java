/*
 * Binds the bz_view_cta layout to typed fields so callers reach its reward image, padding view,
 * CTA text and reward text without their own lookups. Either inflate overload inflates the layout,
 * adds it to a parent only when asked, and hands the root to bind. bind resolves the four children
 * by ID and wraps them together with the LinearLayout root. A child absent from the layout ends
 * binding with a NullPointerException naming that ID.
 */
package com.zenvitec.selberen.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.nativead.R;
import com.zenvitec.selberen.benefit.presentation.media.ParticipatableImageView;

public final class BzViewCtaBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ParticipatableImageView imageReward;

  public final View rewardPadding;

  public final TextView textCta;

  public final TextView textReward;

  public BzViewCtaBinding(LinearLayout rootView,
      ParticipatableImageView imageReward, View rewardPadding,
      TextView textCta, TextView textReward) {
    this.rootView = rootView;
    this.imageReward = imageReward;
    this.rewardPadding = rewardPadding;
    this.textCta = textCta;
    this.textReward = textReward;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BzViewCtaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzViewCtaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, with
    // layout params taken from parent when one is given, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.bz_view_cta, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the single-argument overload
      // passes null with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzViewCtaBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID to id before the null check, so breaking out of the labeled block
    // leaves id at the first view that was not found.
    missingId: {
      id = R.id.imageReward;
      ParticipatableImageView imageReward = rootView.findViewById(id);
      if (imageReward == null) {
        break missingId;
      }

      id = R.id.rewardPadding;
      View rewardPadding = rootView.findViewById(id);
      if (rewardPadding == null) {
        break missingId;
      }

      id = R.id.textCta;
      TextView textCta = rootView.findViewById(id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.textReward;
      TextView textReward = rootView.findViewById(id);
      if (textReward == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BzViewCtaBinding((LinearLayout) rootView, imageReward, rewardPadding, textCta,
          textReward);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
