/*
 * Binds the default custom preview message view: an icon, a title text and a call-to-action text
 * inside a LinearLayout root. inflate builds R.layout.bz_pop_view_default_custom_preview_message
 * and passes the root to bind. bind finds the three children by ID and uses the root itself as
 * itemKeepIcon. If a child is missing, binding ends with a NullPointerException naming the first
 * one not found.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzPopViewDefaultCustomPreviewMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageCustomPreviewMessageIcon;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  public final LinearLayout itemKeepIcon;

  public final TextView textCustomPreviewMessageCta;

  public final TextView textCustomPreviewMessageTitle;

  public BzPopViewDefaultCustomPreviewMessageBinding(LinearLayout rootView,
      ImageView imageCustomPreviewMessageIcon, LinearLayout itemKeepIcon,
      TextView textCustomPreviewMessageCta,
      TextView textCustomPreviewMessageTitle) {
    this.rootView = rootView;
    this.imageCustomPreviewMessageIcon = imageCustomPreviewMessageIcon;
    this.itemKeepIcon = itemKeepIcon;
    this.textCustomPreviewMessageCta = textCustomPreviewMessageCta;
    this.textCustomPreviewMessageTitle = textCustomPreviewMessageTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BzPopViewDefaultCustomPreviewMessageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzPopViewDefaultCustomPreviewMessageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it
    // explicitly below.
    View root = inflater.inflate(R.layout.bz_pop_view_default_custom_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzPopViewDefaultCustomPreviewMessageBinding bind(View rootView) {
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      id = R.id.imageCustomPreviewMessageIcon;
      ImageView imageCustomPreviewMessageIcon = (ImageView) rootView.findViewById(id);
      if (imageCustomPreviewMessageIcon == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root was passed in. A root that is not a
      // LinearLayout throws ClassCastException here, after the icon has been found.
      LinearLayout itemKeepIcon = (LinearLayout) rootView;

      id = R.id.textCustomPreviewMessageCta;
      TextView textCustomPreviewMessageCta = (TextView) rootView.findViewById(id);
      if (textCustomPreviewMessageCta == null) {
        break missingId;
      }

      // Checked after the CTA text, so if both texts are missing the message names the CTA.
      id = R.id.textCustomPreviewMessageTitle;
      TextView textCustomPreviewMessageTitle = (TextView) rootView.findViewById(id);
      if (textCustomPreviewMessageTitle == null) {
        break missingId;
      }

      return new BzPopViewDefaultCustomPreviewMessageBinding((LinearLayout) rootView,
          imageCustomPreviewMessageIcon, itemKeepIcon, textCustomPreviewMessageCta,
          textCustomPreviewMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
