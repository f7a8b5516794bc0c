/*
 * Gives typed access to the buzz_extauth_comeback_dummy_activity layout, whose root is a
 * FrameLayout and which exposes no child views. Both inflate overloads build the view tree and
 * pass its root to bind, which checks for null and casts the view. getRoot returns the stored
 * FrameLayout.
 */
package com.zenvitec.selberen.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvitec.selberen.benefit.extauth.ExtauthResources;

public final class BuzzExtauthComebackDummyActivityBinding implements ViewBinding {
  public final FrameLayout root;

  public BuzzExtauthComebackDummyActivityBinding(FrameLayout root) {
    this.root = root;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static BuzzExtauthComebackDummyActivityBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzExtauthComebackDummyActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(ExtauthResources.layout.buzz_extauth_comeback_dummy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzExtauthComebackDummyActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuzzExtauthComebackDummyActivityBinding((FrameLayout) rootView);
  }
}
