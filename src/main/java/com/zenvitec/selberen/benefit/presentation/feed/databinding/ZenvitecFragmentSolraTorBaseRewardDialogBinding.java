/*
 * Binds the base reward dialog layout to typed fields. inflate creates the view tree, and bind
 * looks up four required child views in a fixed order. It returns a binding only when all of them
 * exist, and otherwise throws with the name of the first one missing.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFragmentSolraTorBaseRewardDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CardView baseRewardDialogCardView;

  public final ConstraintLayout baseRewardDialogIconLayout;

  public final TextView baseRewardDialogIconText;

  public final TextView baseRewardDialogTitle;

  /**
   * Holds the same object as root, because bind passes the cast layout root for both fields.
   */
  public final ConstraintLayout rootView;

  public ZenvitecFragmentSolraTorBaseRewardDialogBinding(ConstraintLayout root,
      CardView baseRewardDialogCardView,
      ConstraintLayout baseRewardDialogIconLayout,
      TextView baseRewardDialogIconText, TextView baseRewardDialogTitle,
      ConstraintLayout rootView) {
    this.root = root;
    this.baseRewardDialogCardView = baseRewardDialogCardView;
    this.baseRewardDialogIconLayout = baseRewardDialogIconLayout;
    this.baseRewardDialogIconText = baseRewardDialogIconText;
    this.baseRewardDialogTitle = baseRewardDialogTitle;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ZenvitecFragmentSolraTorBaseRewardDialogBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZenvitecFragmentSolraTorBaseRewardDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent, if
    // given, only shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_base_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenvitecFragmentSolraTorBaseRewardDialogBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the first
    // missing view; for example, if both the icon text and the title are absent, the exception
    // names the icon text.
    missingId: {
      id = R.id.baseRewardDialogCardView;
      CardView baseRewardDialogCardView = rootView.findViewById(id);
      if (baseRewardDialogCardView == null) {
        break missingId;
      }

      id = R.id.baseRewardDialogIconLayout;
      ConstraintLayout baseRewardDialogIconLayout = rootView.findViewById(id);
      if (baseRewardDialogIconLayout == null) {
        break missingId;
      }

      id = R.id.baseRewardDialogIconText;
      TextView baseRewardDialogIconText = rootView.findViewById(id);
      if (baseRewardDialogIconText == null) {
        break missingId;
      }

      id = R.id.baseRewardDialogTitle;
      TextView baseRewardDialogTitle = rootView.findViewById(id);
      if (baseRewardDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, before any
      // binding is built.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ZenvitecFragmentSolraTorBaseRewardDialogBinding((ConstraintLayout) rootView,
          baseRewardDialogCardView, baseRewardDialogIconLayout, baseRewardDialogIconText,
          baseRewardDialogTitle, rootView1);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
