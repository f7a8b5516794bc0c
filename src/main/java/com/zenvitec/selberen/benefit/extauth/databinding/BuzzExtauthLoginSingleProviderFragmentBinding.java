/*
 * Binds the buzz_extauth_login_single_provider_fragment layout: a LinearLayout root with seven
 * children, each found by id. The children are four TextViews, two ImageViews and a
 * ZenvitecButton. inflate builds the view tree and hands its root to bind. bind looks the children
 * up in a fixed order and stops at the first missing one. That failure becomes a
 * NullPointerException naming the resource. On success, every field is non-null.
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

import com.zenvitec.selberen.benefit.extauth.ZenvitecButton;
import com.zenvitec.selberen.benefit.extauth.ExtauthResources;

public final class BuzzExtauthLoginSingleProviderFragmentBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView appInstall;

  public final ImageView authProviderIcon;

  public final TextView description;

  public final ZenvitecButton loginButton;

  public final ImageView publisherIcon;

  public final TextView termsOfService;

  public final TextView title;

  /**
   * Parameter order matters: the root comes first, then the children in the same order in which
   * bind looks them up and passes them.
   */
  public BuzzExtauthLoginSingleProviderFragmentBinding(LinearLayout root,
      TextView appInstall, ImageView authProviderIcon,
      TextView description, ZenvitecButton loginButton,
      ImageView publisherIcon, TextView termsOfService, TextView title) {
    this.root = root;
    this.appInstall = appInstall;
    this.authProviderIcon = authProviderIcon;
    this.description = description;
    this.loginButton = loginButton;
    this.publisherIcon = publisherIcon;
    this.termsOfService = termsOfService;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BuzzExtauthLoginSingleProviderFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzExtauthLoginSingleProviderFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView attaches the
    // view once, and parent must then be non-null.
    View root = inflater.inflate(ExtauthResources.layout.buzz_extauth_login_single_provider_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzExtauthLoginSingleProviderFragmentBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the view that failed. For
    // example, if appInstall, authProviderIcon and description are found but loginButton is not,
    // id holds the loginButton id and the last three lookups never run.
    missingId: {
      id = ExtauthResources.ResourceIds.appInstall;
      TextView appInstall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appInstall == null) {
        break missingId;
      }

      id = ExtauthResources.ResourceIds.authProviderIcon;
      ImageView authProviderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (authProviderIcon == null) {
        break missingId;
      }

      id = ExtauthResources.ResourceIds.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ExtauthResources.ResourceIds.loginButton;
      // The loginButton id must be on a ZenvitecButton in the layout, otherwise the cast throws
      // ClassCastException instead of the missing-view error.
      ZenvitecButton loginButton = (ZenvitecButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ExtauthResources.ResourceIds.publisherIcon;
      ImageView publisherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publisherIcon == null) {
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

      // By this point all seven lookups have returned non-null. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new BuzzExtauthLoginSingleProviderFragmentBinding((LinearLayout) rootView, appInstall,
          authProviderIcon, description, loginButton, publisherIcon, termsOfService, title);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
