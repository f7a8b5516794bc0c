/*
 * Binds the custom in-app landing fragment layout's toolbar, back button, title and content
 * container to typed fields. inflate builds R.layout.bz_fragment_custom_inapp_landing and passes
 * the root to bind. bind looks up the four children by ID and returns an instance only when all
 * four are present. A root that is not a LinearLayout fails at the final cast with
 * ClassCastException.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzFragmentCustomInappLandingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView backButton;

  public final FrameLayout customContentContainer;

  public final LinearLayout layoutToolbar;

  public final TextView title;

  public BzFragmentCustomInappLandingBinding(LinearLayout rootView,
      ImageView backButton, FrameLayout customContentContainer,
      LinearLayout layoutToolbar, TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customContentContainer = customContentContainer;
    this.layoutToolbar = layoutToolbar;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BzFragmentCustomInappLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzFragmentCustomInappLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bz_fragment_custom_inapp_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzFragmentCustomInappLandingBinding bind(View rootView) {
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      // Lookups run in field order and the first null stops the chain, so only one missing ID is
      // reported even when several views are absent.
      id = R.id.backButton;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.customContentContainer;
      FrameLayout customContentContainer = (FrameLayout) rootView.findViewById(id);
      if (customContentContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = (LinearLayout) rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BzFragmentCustomInappLandingBinding((LinearLayout) rootView, backButton,
          customContentContainer, layoutToolbar, title);
    }
    // Turns the numeric ID into its resource name, so the exception message names the view instead
    // of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
