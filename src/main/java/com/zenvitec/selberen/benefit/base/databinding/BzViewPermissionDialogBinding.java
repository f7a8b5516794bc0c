/*
 * View binding for the permission dialog layout: an image used as a switch, positive and negative
 * buttons, a title and two message texts under a LinearLayout root. bind resolves six children by
 * id in a fixed order, and the first one missing ends the lookup with a NullPointerException
 * naming its resource.
 */
package com.zenvitec.selberen.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.base.R;

public final class BzViewPermissionDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must place that view type or a subclass at this id.
   */
  public final AppCompatImageView allowPermissionSwitch;

  /**
   * Held as a TextView, so any TextView subclass at this id, such as a Button, also passes the
   * cast.
   */
  public final TextView negativeButton;

  public final TextView positiveButton;

  public final TextView textMessage;

  public final TextView textMessageAllowPermission;

  public final TextView textTitle;

  public BzViewPermissionDialogBinding(LinearLayout rootView,
      AppCompatImageView allowPermissionSwitch, TextView negativeButton,
      TextView positiveButton, TextView textMessage,
      TextView textMessageAllowPermission, TextView textTitle) {
    this.rootView = rootView;
    this.allowPermissionSwitch = allowPermissionSwitch;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textMessage = textMessage;
    this.textMessageAllowPermission = textMessageAllowPermission;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BzViewPermissionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzViewPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bz_view_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzViewPermissionDialogBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so a failure reports the exact view. For example, if the two
    // buttons are found but textMessage is missing, the message names R.id.textMessage and
    // textTitle is never searched.
    missingId: {
      id = R.id.allowPermissionSwitch;
      AppCompatImageView allowPermissionSwitch = (AppCompatImageView) rootView.findViewById(id);
      if (allowPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = (TextView) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = (TextView) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = (TextView) rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      // findViewById searches the whole tree, so this text may sit at any depth under the root.
      id = R.id.textMessageAllowPermission;
      TextView textMessageAllowPermission = (TextView) rootView.findViewById(id);
      if (textMessageAllowPermission == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BzViewPermissionDialogBinding((LinearLayout) rootView, allowPermissionSwitch,
          negativeButton, positiveButton, textMessage, textMessageAllowPermission, textTitle);
    }
    // This runs only after a failed lookup and turns the numeric id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
