/*
 * Binds the provider list-item layout: it inflates buzz_extauth_provider_item, finds the icon and
 * name views by id, and keeps them with the root LinearLayout so callers can reach each child
 * without looking it up again.
 */
package com.zenvitec.selberen.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.extauth.R;

public final class BuzzExtauthProviderItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView authProviderIcon;

  public final TextView authProviderName;

  public BuzzExtauthProviderItemBinding(ImageView authProviderIcon, LinearLayout rootView,
      TextView authProviderName) {
    this.rootView = rootView;
    this.authProviderIcon = authProviderIcon;
    this.authProviderName = authProviderName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzExtauthProviderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent set to false and then added to the parent
   * afterwards, so parent must be non-null whenever attachToParent is true. The one-argument
   * overload passes a null parent with false.
   */
  public static BuzzExtauthProviderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_extauth_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzExtauthProviderItemBinding bind(View rootView) {
    int id;
    // When a lookup fails, the code breaks out of the labelled block with id still holding the
    // missing view's id, so the exception names that resource. The root is cast to LinearLayout,
    // so any other root type throws ClassCastException.
    missingId: {
      id = R.id.authProviderIcon;
      ImageView authProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (authProviderIcon == null) {
        break missingId;
      }

      id = R.id.authProviderName;
      TextView authProviderName = ViewBindings.findChildViewById(rootView, id);
      if (authProviderName == null) {
        break missingId;
      }

      return new BuzzExtauthProviderItemBinding(authProviderIcon, (LinearLayout) rootView,
          authProviderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
