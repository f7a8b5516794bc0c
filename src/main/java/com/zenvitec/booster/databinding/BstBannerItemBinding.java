/*
 * Wraps the banner item layout, a CardView root holding a label, two title texts inside a
 * LinearLayout, and an image, so callers reach each child through a final field instead of
 * repeated lookups. Both inflate overloads lead into bind. bind resolves every child by id once,
 * then either builds the holder or throws, naming the first id it could not find. The root also
 * serves as bannerCardView, so that field and rootView point at the same object.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstBannerItemBinding implements ViewBinding {
  public final CardView rootView;

  public final CardView bannerCardView;

  public final TextView bannerLabelText;

  public final LinearLayout bannerTextContainer;

  public final TextView bannerTitleFirstText;

  public final TextView bannerTitleSecondText;

  public final ImageView imageView;

  public BstBannerItemBinding(CardView rootView, CardView bannerCardView,
      TextView bannerLabelText, LinearLayout bannerTextContainer,
      TextView bannerTitleFirstText, TextView bannerTitleSecondText,
      ImageView imageView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerLabelText = bannerLabelText;
    this.bannerTextContainer = bannerTextContainer;
    this.bannerTitleFirstText = bannerTitleFirstText;
    this.bannerTitleSecondText = bannerTitleSecondText;
    this.imageView = imageView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the new view detached for the caller to place.
   */
  public static BstBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bst_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBannerItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // holds the first child that was missing in the order below.
    missingId: {
      // The root is cast rather than looked up, so this step cannot hit the missing-view path; a
      // root that is not a CardView throws ClassCastException here instead.
      CardView bannerCardView = (CardView) rootView;

      id = R.id.bannerLabelText;
      TextView bannerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabelText == null) {
        break missingId;
      }

      id = R.id.bannerTextContainer;
      LinearLayout bannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = R.id.bannerTitleFirstText;
      TextView bannerTitleFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleFirstText == null) {
        break missingId;
      }

      id = R.id.bannerTitleSecondText;
      TextView bannerTitleSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleSecondText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new BstBannerItemBinding((CardView) rootView, bannerCardView, bannerLabelText,
          bannerTextContainer, bannerTitleFirstText, bannerTitleSecondText, imageView);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name so
    // the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
