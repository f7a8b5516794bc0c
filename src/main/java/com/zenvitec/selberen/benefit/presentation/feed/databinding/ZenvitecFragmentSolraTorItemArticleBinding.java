/*
 * Provides typed access to an article list item: a FrameLayout root with a title text, a
 * description text, an icon image and a LinearLayout named layoutTitle. inflate creates the tree
 * from the article layout, and bind resolves the four children by ID. bind returns the binding
 * only when every child is found and throws otherwise. Callers then use getRoot as the item view
 * and set content through the fields.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

/**
 * Binds R.layout.zenvitec_fragment_benefit_hub_item_article. Its root must be a FrameLayout, and
 * all four children are required.
 */
public final class ZenvitecFragmentSolraTorItemArticleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView adDescriptionText;

  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final LinearLayout layoutTitle;

  public ZenvitecFragmentSolraTorItemArticleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adDescriptionText, @NonNull ImageView adIconImage,
      @NonNull TextView adTitleText, @NonNull LinearLayout layoutTitle) {
    this.rootView = rootView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adTitleText = adTitleText;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemArticleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // attaching it; attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // The block tries adDescriptionText, adIconImage, adTitleText and layoutTitle in that order. A
    // break leaves id at the failed lookup, so with adIconImage absent the message names
    // adIconImage and the last two are never searched.
    missingId: {
      id = R.id.adDescriptionText;
      TextView adDescriptionText = (TextView) rootView.findViewById(id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.adIconImage;
      // The ImageView cast also accepts subclasses such as AppCompatImageView, so the layout may
      // declare either under this ID.
      ImageView adIconImage = (ImageView) rootView.findViewById(id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = (TextView) rootView.findViewById(id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another type therefore
      // throws ClassCastException here rather than producing a missing-view error.
      return new ZenvitecFragmentSolraTorItemArticleBinding((FrameLayout) rootView,
          adDescriptionText, adIconImage, adTitleText, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
