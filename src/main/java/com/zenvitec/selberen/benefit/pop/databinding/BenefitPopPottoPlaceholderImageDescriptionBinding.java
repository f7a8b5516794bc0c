/*
 * View binding for the placeholder layout, a LinearLayout root holding a description text and an
 * image. inflate builds the view and delegates to bind. bind looks up each required child by id
 * and throws if one is absent, naming the resource of the first one not found.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BenefitPopPottoPlaceholderImageDescriptionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView placeholderDescription;

  public final ImageView placeholderImage;

  /**
   * Parameter order differs from the field order: the image comes first, then the root, then the
   * description.
   */
  public BenefitPopPottoPlaceholderImageDescriptionBinding(ImageView placeholderImage,
      LinearLayout rootView, TextView placeholderDescription) {
    this.rootView = rootView;
    this.placeholderDescription = placeholderDescription;
    this.placeholderImage = placeholderImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BenefitPopPottoPlaceholderImageDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BenefitPopPottoPlaceholderImageDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.benefit_pop_potto_placeholder_image_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitPopPottoPlaceholderImageDescriptionBinding bind(View rootView) {
    int id;
    // The id variable holds the id most recently looked up. Breaking out of the labeled block
    // leaves it set to the missing view's id, so the exception names that view.
    missingId: {
      id = R.id.placeholderDescription;
      TextView placeholderDescription = rootView.findViewById(id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without checking, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new BenefitPopPottoPlaceholderImageDescriptionBinding(placeholderImage, (LinearLayout) rootView, placeholderDescription);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
