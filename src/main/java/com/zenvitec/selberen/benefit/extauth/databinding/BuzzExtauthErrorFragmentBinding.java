/*
 * Binds the buzz_extauth_error_fragment layout: a LinearLayout root holding a ZenvitecButton under
 * the retryButton id. inflate creates the view tree and routes it to bind. bind finds the button
 * and throws a NullPointerException naming the resource when the button is absent.
 */
package com.zenvitec.selberen.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.extauth.ZenvitecButton;
import com.zenvitec.selberen.benefit.extauth.ExtauthResources;

public final class BuzzExtauthErrorFragmentBinding implements ViewBinding {
  public final LinearLayout root;

  public final ZenvitecButton retryButton;

  public BuzzExtauthErrorFragmentBinding(LinearLayout root,
      ZenvitecButton retryButton) {
    this.root = root;
    this.retryButton = retryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BuzzExtauthErrorFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzExtauthErrorFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ExtauthResources.layout.buzz_extauth_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzExtauthErrorFragmentBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return. id still holds the id that was being
    // looked up, so the code after the block reports exactly that view.
    missingId: {
      id = ExtauthResources.ResourceIds.retryButton;
      ZenvitecButton retryButton = (ZenvitecButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new BuzzExtauthErrorFragmentBinding((LinearLayout) rootView, retryButton);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
