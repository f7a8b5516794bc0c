/*
 * View binding for the privacy policy screen. It covers check and exit images, a grant control,
 * link, required and title texts, and the ConstraintLayout root, which is also exposed as
 * privacyPolicyUi. bind looks up six children by id in order and throws a NullPointerException
 * naming the first one missing. privacyPolicyUi needs no lookup because it is the root view
 * itself.
 */
package com.zenvitec.selberen.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.base.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

public final class BzViewPrivacyPolicyFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as a plain ImageView, so any ImageView subclass at this id passes the cast.
   */
  public final ImageView privacyPolicyCheckImageView;

  /**
   * The exit control is an ImageView rather than a Button, so click handling must be set on the
   * image itself.
   */
  public final ImageView privacyPolicyExitButton;

  public final ZenvitecShrinkLayout privacyPolicyGrantButton;

  public final TextView privacyPolicyLinkTextView;

  public final TextView privacyPolicyRequiredTextView;

  public final TextView privacyPolicyTitleTextView;

  /**
   * The same object as rootView, kept under a second name; changes through either field affect the
   * same view.
   */
  public final ConstraintLayout privacyPolicyUi;

  public BzViewPrivacyPolicyFragmentBinding(ConstraintLayout rootView,
      ImageView privacyPolicyCheckImageView, ImageView privacyPolicyExitButton,
      ZenvitecShrinkLayout privacyPolicyGrantButton,
      TextView privacyPolicyLinkTextView,
      TextView privacyPolicyRequiredTextView, TextView privacyPolicyTitleTextView,
      ConstraintLayout privacyPolicyUi) {
    this.rootView = rootView;
    this.privacyPolicyCheckImageView = privacyPolicyCheckImageView;
    this.privacyPolicyExitButton = privacyPolicyExitButton;
    this.privacyPolicyGrantButton = privacyPolicyGrantButton;
    this.privacyPolicyLinkTextView = privacyPolicyLinkTextView;
    this.privacyPolicyRequiredTextView = privacyPolicyRequiredTextView;
    this.privacyPolicyTitleTextView = privacyPolicyTitleTextView;
    this.privacyPolicyUi = privacyPolicyUi;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BzViewPrivacyPolicyFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static BzViewPrivacyPolicyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bz_view_privacy_policy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzViewPrivacyPolicyFragmentBinding bind(View rootView) {
    int id;
    // The lookups run in field order and stop at the first missing view. For example, if the check
    // image is found but the exit button is not, id holds R.id.privacyPolicyExitButton and later
    // ids are never searched.
    missingId: {
      id = R.id.privacyPolicyCheckImageView;
      ImageView privacyPolicyCheckImageView = (ImageView) rootView.findViewById(id);
      if (privacyPolicyCheckImageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyExitButton;
      ImageView privacyPolicyExitButton = (ImageView) rootView.findViewById(id);
      if (privacyPolicyExitButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyGrantButton;
      // The grant button is a ZenvitecShrinkLayout, not a Button, so the layout must declare that
      // type for the cast to pass.
      ZenvitecShrinkLayout privacyPolicyGrantButton = (ZenvitecShrinkLayout) rootView.findViewById(id);
      if (privacyPolicyGrantButton == null) {
        break missingId;
      }

      // Lookups search the whole tree under the root, so these texts may be nested inside other
      // containers.
      id = R.id.privacyPolicyLinkTextView;
      TextView privacyPolicyLinkTextView = (TextView) rootView.findViewById(id);
      if (privacyPolicyLinkTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyRequiredTextView;
      TextView privacyPolicyRequiredTextView = (TextView) rootView.findViewById(id);
      if (privacyPolicyRequiredTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTitleTextView;
      TextView privacyPolicyTitleTextView = (TextView) rootView.findViewById(id);
      if (privacyPolicyTitleTextView == null) {
        break missingId;
      }

      // No lookup is needed because the root is reused; this cast and the one below both require
      // the root to be a ConstraintLayout.
      ConstraintLayout privacyPolicyUi = (ConstraintLayout) rootView;

      // Reached only when all six lookups succeed, so every field of the binding is non-null.
      return new BzViewPrivacyPolicyFragmentBinding((ConstraintLayout) rootView,
          privacyPolicyCheckImageView, privacyPolicyExitButton, privacyPolicyGrantButton,
          privacyPolicyLinkTextView, privacyPolicyRequiredTextView, privacyPolicyTitleTextView,
          privacyPolicyUi);
    }
    // Runs only after a failed lookup and reports the full resource name of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
