/*
 * Wraps the bz_view_anonymous_message layout: a ConstraintLayout root with a title and a
 * description TextView. The inflate overloads produce the tree and delegate to bind. bind resolves
 * both children and fails fast with a named id if either is absent. getRoot returns the same
 * ConstraintLayout that bind was given.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzViewAnonymousMessageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView textDescription;

  public final TextView textTitle;

  public BzViewAnonymousMessageBinding(@NonNull ConstraintLayout root,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.root = root;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewAnonymousMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewAnonymousMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately, and calling addView on a null parent would fail.
    View root = inflater.inflate(R.layout.bz_view_anonymous_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewAnonymousMessageBinding bind(@NonNull View rootView) {
    int id;
    // textDescription is checked before textTitle. If both are missing, the exception names
    // textDescription.
    missingId: {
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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even though
      // both children were found.
      return new BzViewAnonymousMessageBinding((ConstraintLayout) rootView, textDescription,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
