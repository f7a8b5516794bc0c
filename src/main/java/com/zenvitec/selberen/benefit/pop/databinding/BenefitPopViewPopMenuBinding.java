/*
 * View binding for the pop menu item, a RelativeLayout root with a count badge text and its
 * layout, a nine-plus badge image, the menu image and a plain badge image. inflate creates the
 * view and calls bind. bind resolves the five children in a fixed order and returns the binding
 * only when every one is found. Otherwise it throws with the name of the first missing id.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BenefitPopViewPopMenuBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView countNotificationBadge;

  public final LinearLayout countNotificationBadgeLayout;

  public final ImageView countNotificationBadgeNinePlus;

  public final ImageView imageMenuItem;

  public final ImageView notificationBadge;

  public BenefitPopViewPopMenuBinding(RelativeLayout rootView, TextView countNotificationBadge,
      LinearLayout countNotificationBadgeLayout, ImageView countNotificationBadgeNinePlus,
      ImageView imageMenuItem, ImageView notificationBadge) {
    this.rootView = rootView;
    this.countNotificationBadge = countNotificationBadge;
    this.countNotificationBadgeLayout = countNotificationBadgeLayout;
    this.countNotificationBadgeNinePlus = countNotificationBadgeNinePlus;
    this.imageMenuItem = imageMenuItem;
    this.notificationBadge = notificationBadge;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BenefitPopViewPopMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BenefitPopViewPopMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false; attaching, when requested, happens in the next step through
    // addView.
    View root = inflater.inflate(R.layout.benefit_pop_view_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitPopViewPopMenuBinding bind(View rootView) {
    int id;
    // Lookups run in order, and the first null breaks out of the block with id still set to that
    // view's id. For example, if only countNotificationBadgeNinePlus is absent, the two earlier
    // lookups succeed and the error names that third id.
    missingId: {
      id = R.id.countNotificationBadge;
      // findViewById searches the whole subtree, so the children need not be direct children of
      // the root.
      TextView countNotificationBadge = rootView.findViewById(id);
      if (countNotificationBadge == null) {
        break missingId;
      }

      id = R.id.countNotificationBadgeLayout;
      LinearLayout countNotificationBadgeLayout = rootView.findViewById(id);
      if (countNotificationBadgeLayout == null) {
        break missingId;
      }

      id = R.id.countNotificationBadgeNinePlus;
      ImageView countNotificationBadgeNinePlus = rootView.findViewById(id);
      if (countNotificationBadgeNinePlus == null) {
        break missingId;
      }

      id = R.id.imageMenuItem;
      ImageView imageMenuItem = rootView.findViewById(id);
      if (imageMenuItem == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = rootView.findViewById(id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; a layout with a different root type
      // throws ClassCastException here.
      return new BenefitPopViewPopMenuBinding((RelativeLayout) rootView, countNotificationBadge,
          countNotificationBadgeLayout, countNotificationBadgeNinePlus, imageMenuItem,
          notificationBadge);
    }
    // Builds the exception message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
