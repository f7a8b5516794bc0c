/*
 * Binds the bz_view_pop_potto_ball layout: a FrameLayout root holding an ImageView and a TextView.
 * The inflate overloads produce the tree and call bind. bind finds iconView and then textView and
 * returns a binding only when both exist. A missing child ends in an exception naming its id.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzViewPopPottoBallBinding implements ViewBinding {
  public final FrameLayout root;

  public final ImageView iconView;

  public final TextView textView;

  public BzViewPopPottoBallBinding(@NonNull FrameLayout root, @NonNull ImageView iconView,
      @NonNull TextView textView) {
    this.root = root;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewPopPottoBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewPopPottoBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned binding's root is in parent only
    // when attachToParent is true. parent must not be null in that case.
    View root = inflater.inflate(R.layout.bz_view_pop_potto_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewPopPottoBallBinding bind(@NonNull View rootView) {
    int id;
    // iconView is checked first, so when both views are missing the exception reports iconView.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new BzViewPopPottoBallBinding((FrameLayout) rootView, iconView, textView);
    }
    // Maps the int id of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
