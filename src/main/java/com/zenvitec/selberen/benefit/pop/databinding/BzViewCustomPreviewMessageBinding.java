/*
 * Binds the bz_view_custom_preview_message layout: a NativeArticleView root with a RelativeLayout
 * button area, a logo ImageView and two TextViews. inflate produces the tree and calls bind. bind
 * checks layoutButton, logoImage, textDescription and textTitle in that order, stopping at the
 * first one that is absent. The root is exposed both as root and as bzPopMessageNativeArticle,
 * which always refer to the same object.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.presentation.article.NativeArticleView;

public final class BzViewCustomPreviewMessageBinding implements ViewBinding {
  public final NativeArticleView root;

  public final NativeArticleView bzPopMessageNativeArticle;

  public final RelativeLayout layoutButton;

  public final ImageView logoImage;

  public final TextView textDescription;

  public final TextView textTitle;

  public BzViewCustomPreviewMessageBinding(@NonNull NativeArticleView root,
      @NonNull NativeArticleView bzPopMessageNativeArticle, @NonNull RelativeLayout layoutButton,
      @NonNull ImageView logoImage, @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.root = root;
    this.bzPopMessageNativeArticle = bzPopMessageNativeArticle;
    this.layoutButton = layoutButton;
    this.logoImage = logoImage;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NativeArticleView getRoot() {
    return root;
  }

  @NonNull
  public static BzViewCustomPreviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewCustomPreviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz_view_custom_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewCustomPreviewMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up: the root is cast directly, so this field cannot be null, but it throws
      // ClassCastException if the root has another type.
      NativeArticleView bzPopMessageNativeArticle = (NativeArticleView) rootView;

      // The checks run in order. For example, if layoutButton exists but logoImage does not, the
      // block breaks at the second check and the error names logoImage.
      id = R.id.layoutButton;
      RelativeLayout layoutButton = (RelativeLayout) rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. rootView is passed for both root and
      // bzPopMessageNativeArticle.
      return new BzViewCustomPreviewMessageBinding((NativeArticleView) rootView,
          bzPopMessageNativeArticle, layoutButton, logoImage, textDescription, textTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
