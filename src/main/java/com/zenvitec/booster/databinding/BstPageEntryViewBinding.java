/*
 * Binds the bst_page_entry_view layout: a ConstraintLayout root with a label TextView, a name
 * TextView and two ImageViews. inflate makes the tree and passes it to bind, which resolves the
 * three children by id and fails on the first one that is absent. The root is exposed both as root
 * and as pageEntryView, and both hold the same object.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstPageEntryViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView campaignLabelTextView;

  public final TextView campaignNameTextView;

  public final ImageView iconImageView;

  /**
   * The same ConstraintLayout as root. bind assigns it from the root view instead of searching for
   * a child.
   */
  public final ConstraintLayout pageEntryView;

  public final ImageView tabButtonImageView;

  public BstPageEntryViewBinding(ConstraintLayout root,
      TextView campaignLabelTextView, TextView campaignNameTextView,
      ImageView iconImageView, ConstraintLayout pageEntryView,
      ImageView tabButtonImageView) {
    this.root = root;
    this.campaignLabelTextView = campaignLabelTextView;
    this.campaignNameTextView = campaignNameTextView;
    this.iconImageView = iconImageView;
    this.pageEntryView = pageEntryView;
    this.tabButtonImageView = tabButtonImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BstPageEntryViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstPageEntryViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does so when requested, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.bst_page_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstPageEntryViewBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.campaignLabelTextView;
      TextView campaignLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignLabelTextView == null) {
        break missingId;
      }

      id = R.id.campaignNameTextView;
      TextView campaignNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignNameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // No lookup is made and id is not changed here, so if tabButtonImageView is missing
      // afterwards, it is still reported under its own id.
      ConstraintLayout pageEntryView = (ConstraintLayout) rootView;

      id = R.id.tabButtonImageView;
      ImageView tabButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabButtonImageView == null) {
        break missingId;
      }

      // rootView is cast twice, once here for root and once earlier for pageEntryView, so both
      // fields hold one object.
      return new BstPageEntryViewBinding((ConstraintLayout) rootView, campaignLabelTextView,
          campaignNameTextView, iconImageView, pageEntryView, tabButtonImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
