/*
 * Binds the call-to-action layout: a LinearLayout root with a reward image, a padding view and two
 * text views. inflate() creates the tree, and bind() finds the four children by id in a fixed
 * order. It returns the binding only if all four exist, and otherwise throws NullPointerException
 * naming the first missing id.
 */
package com.zenvitec.selberen.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.nativead.NativeAdResources;
import com.zenvitec.selberen.benefit.presentation.media.ParticipatableImageView;

public final class BuzzNativeViewCtaBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ParticipatableImageView imageReward;

  /**
   * Typed as a plain View, so any widget with this id satisfies bind() and no cast is applied.
   */
  public final View rewardPadding;

  public final TextView textCta;

  public final TextView textReward;

  public BuzzNativeViewCtaBinding(LinearLayout rootView,
      ParticipatableImageView imageReward, View rewardPadding,
      TextView textCta, TextView textReward) {
    this.rootView = rootView;
    this.imageReward = imageReward;
    this.rewardPadding = rewardPadding;
    this.textCta = textCta;
    this.textReward = textReward;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzNativeViewCtaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeViewCtaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without attaching it. When attachToRoot is true, the next step adds the view and needs a
    // non-null parent.
    View root = inflater.inflate(NativeAdResources.layout.buzz_native_view_cta, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzNativeViewCtaBinding bind(View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves it pointing at the missing
    // child. For example, if textCta is absent, imageReward and rewardPadding pass, id becomes
    // textCta, and the error names it.
    missingId: {
      id = NativeAdResources.id.imageReward;
      ParticipatableImageView imageReward = (ParticipatableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageReward == null) {
        break missingId;
      }

      id = NativeAdResources.id.rewardPadding;
      View rewardPadding = ViewBindings.findChildViewById(rootView, id);
      if (rewardPadding == null) {
        break missingId;
      }

      id = NativeAdResources.id.textCta;
      TextView textCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = NativeAdResources.id.textReward;
      TextView textReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type fails with ClassCastException here.
      return new BuzzNativeViewCtaBinding((LinearLayout) rootView, imageReward, rewardPadding,
          textCta, textReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
