/*
 * Wraps the toolbar menu item layout: a ConstraintLayout root with a menu icon, a
 * notificationBadge image, and a count badge made of a LinearLayout, a TextView and the
 * countNotificationBadgeNinePlus image. inflate creates the layout and passes it to bind. bind
 * resolves the five child ids in order and builds the object only when all of them exist.
 * Otherwise it throws a NullPointerException with the first missing id's resource name. The
 * binding sets no visibility or text itself; it only holds the references.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class BzViewFeedToolbarMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView countNotificationBadge;

  @NonNull
  public final LinearLayout countNotificationBadgeLayout;

  @NonNull
  public final ImageView countNotificationBadgeNinePlus;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView notificationBadge;

  public BzViewFeedToolbarMenuItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView countNotificationBadge,
      @NonNull LinearLayout countNotificationBadgeLayout,
      @NonNull ImageView countNotificationBadgeNinePlus, @NonNull ImageView menuIcon,
      @NonNull ImageView notificationBadge) {
    this.root = root;
    this.countNotificationBadge = countNotificationBadge;
    this.countNotificationBadgeLayout = countNotificationBadgeLayout;
    this.countNotificationBadgeNinePlus = countNotificationBadgeNinePlus;
    this.menuIcon = menuIcon;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewFeedToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root for bind. When attachToParent is
    // true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.bz_view_feed_toolbar_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedToolbarMenuItemBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a null result leaves id pointing at the
      // missing view. For example, with both the badge layout and the menu icon absent, the
      // layout's id is reported.
      id = R.id.countNotificationBadge;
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

      id = R.id.menuIcon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = rootView.findViewById(id);
      if (notificationBadge == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so a root of the wrong type throws a
      // ClassCastException rather than the missing-id error.
      return new BzViewFeedToolbarMenuItemBinding((ConstraintLayout) rootView, countNotificationBadge,
          countNotificationBadgeLayout, countNotificationBadgeNinePlus, menuIcon, notificationBadge);
    }
    // The thrown exception is a NullPointerException, so a caller catching it finds the missing
    // view's name only in the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
