/*
 * Binds the buzz_extauth_login_multiple_providers_fragment layout: a LinearLayout root holding
 * three TextViews and a RecyclerView, each looked up by id. inflate builds the view tree and
 * passes it to bind. bind fetches the four children in a fixed order and stops at the first one it
 * cannot find. A missing child becomes a NullPointerException naming its resource. A view of the
 * wrong type fails its cast with ClassCastException.
 */
package com.zenvitec.selberen.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.extauth.ExtauthResources;

public final class BuzzExtauthLoginMultipleProvidersFragmentBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView appInstall;

  public final RecyclerView authProvidersView;

  public final TextView termsOfService;

  public final TextView title;

  public BuzzExtauthLoginMultipleProvidersFragmentBinding(LinearLayout root,
      TextView appInstall, RecyclerView authProvidersView,
      TextView termsOfService, TextView title) {
    this.root = root;
    this.appInstall = appInstall;
    this.authProvidersView = authProvidersView;
    this.termsOfService = termsOfService;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BuzzExtauthLoginMultipleProvidersFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzExtauthLoginMultipleProvidersFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ExtauthResources.layout.buzz_extauth_login_multiple_providers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzExtauthLoginMultipleProvidersFragmentBinding bind(View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id at the view that failed. For example, if
    // appInstall is found but authProvidersView is not, id is the authProvidersView id, and
    // termsOfService and title are never looked up.
    missingId: {
      id = ExtauthResources.ResourceIds.appInstall;
      TextView appInstall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appInstall == null) {
        break missingId;
      }

      id = ExtauthResources.ResourceIds.authProvidersView;
      RecyclerView authProvidersView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (authProvidersView == null) {
        break missingId;
      }

      id = ExtauthResources.ResourceIds.termsOfService;
      TextView termsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = ExtauthResources.ResourceIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field of the binding is null.
      return new BuzzExtauthLoginMultipleProvidersFragmentBinding((LinearLayout) rootView,
          appInstall, authProvidersView, termsOfService, title);
    }
    // Runs only after a break. The thrown message carries the resource name from getResourceName,
    // not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
