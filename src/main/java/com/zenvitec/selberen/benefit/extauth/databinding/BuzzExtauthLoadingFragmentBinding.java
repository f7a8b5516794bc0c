/*
 * Binds the buzz_extauth_loading_fragment layout: a LinearLayout root holding an ImageView under
 * the throbber id. inflate creates the view tree and hands it to bind. bind finds the throbber and
 * throws a NullPointerException naming the resource if the throbber is absent.
 */
package com.zenvitec.selberen.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.extauth.ExtauthResources;

public final class BuzzExtauthLoadingFragmentBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView throbber;

  public BuzzExtauthLoadingFragmentBinding(LinearLayout root,
      ImageView throbber) {
    this.root = root;
    this.throbber = throbber;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BuzzExtauthLoadingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzExtauthLoadingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView does so only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(ExtauthResources.layout.buzz_extauth_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzExtauthLoadingFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = ExtauthResources.ResourceIds.throbber;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView throbber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (throbber == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new BuzzExtauthLoadingFragmentBinding((LinearLayout) rootView, throbber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
