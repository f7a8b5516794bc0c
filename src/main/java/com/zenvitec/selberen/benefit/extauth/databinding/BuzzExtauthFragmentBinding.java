/*
 * Binds the buzz_extauth_fragment layout: a LinearLayout root with a FrameLayout child under the
 * container id. inflate builds the view tree and passes it to bind. bind requires the container
 * and throws a NullPointerException naming the id if the container is missing.
 */
package com.zenvitec.selberen.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.extauth.ExtauthResources;

public final class BuzzExtauthFragmentBinding implements ViewBinding {
  public final LinearLayout root;

  public final FrameLayout container;

  /**
   * Unlike the other bindings here, the child comes first and the root second, and bind passes
   * them in that order.
   */
  public BuzzExtauthFragmentBinding(FrameLayout container, LinearLayout root) {
    this.root = root;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BuzzExtauthFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzExtauthFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ExtauthResources.layout.buzz_extauth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzExtauthFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so if the container is absent, the message after the block
      // names it.
      id = ExtauthResources.ResourceIds.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new BuzzExtauthFragmentBinding(container, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
