/*
 * Binds the bz_view_article_message layout, whose top view is a NativeArticleView holding a title
 * and a description TextView. Inflation goes through bind, which resolves the two text views by
 * id. bind exposes the root twice: as root and as bzPopMessageNativeArticle. Both fields therefore
 * always refer to the same object, so setting either one affects the same view.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.presentation.article.NativeArticleView;

public final class BzViewArticleMessageBinding implements ViewBinding {
  public final NativeArticleView root;

  public final NativeArticleView bzPopMessageNativeArticle;

  public final TextView textDescription;

  public final TextView textTitle;

  public BzViewArticleMessageBinding(@NonNull NativeArticleView root,
      @NonNull NativeArticleView bzPopMessageNativeArticle, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.root = root;
    this.bzPopMessageNativeArticle = bzPopMessageNativeArticle;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NativeArticleView getRoot() {
    return root;
  }

  @NonNull
  public static BzViewArticleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewArticleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when requested. A null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.bz_view_article_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewArticleMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this view, so there is no lookup and no null check. The cast
      // throws ClassCastException if rootView is not a NativeArticleView.
      NativeArticleView bzPopMessageNativeArticle = (NativeArticleView) rootView;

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

      return new BzViewArticleMessageBinding((NativeArticleView) rootView,
          bzPopMessageNativeArticle, textDescription, textTitle);
    }
    // Reached only through a break, which happens only for textDescription or textTitle, so id
    // holds one of those two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
