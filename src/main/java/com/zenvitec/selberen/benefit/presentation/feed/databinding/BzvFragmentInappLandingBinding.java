/*
 * Groups the in-app landing layout's FrameLayout root and five child views into one object, so
 * callers use fields instead of repeated lookups. Both inflate overloads end in bind. The
 * three-argument inflate inflates without attaching, adds the view to the parent only on request,
 * then passes the root to bind. bind finds each child by id in a fixed order and throws on the
 * first one that is absent, so no binding is built with a null child.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class BzvFragmentInappLandingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView optionButton;

  @NonNull
  public final View progressbarBackground;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout webViewFragmentContainer;

  /**
   * Stores the references as given without checking them; only bind verifies that each child
   * exists.
   */
  public BzvFragmentInappLandingBinding(@NonNull FrameLayout root, @NonNull ImageView backButton,
      @NonNull ImageView optionButton, @NonNull View progressbarBackground,
      @NonNull TextView title, @NonNull FrameLayout webViewFragmentContainer) {
    this.root = root;
    this.backButton = backButton;
    this.optionButton = optionButton;
    this.progressbarBackground = progressbarBackground;
    this.title = title;
    this.webViewFragmentContainer = webViewFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzvFragmentInappLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentInappLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.bzv_fragment_inapp_landing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentInappLandingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // Each failed lookup leaves its own id in id and breaks out; success returns inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.optionButton;
      ImageView optionButton = rootView.findViewById(id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.progressbarBackground;
      View progressbarBackground = rootView.findViewById(id);
      if (progressbarBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webViewFragmentContainer;
      FrameLayout webViewFragmentContainer = rootView.findViewById(id);
      if (webViewFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new BzvFragmentInappLandingBinding((FrameLayout) rootView, backButton, optionButton,
          progressbarBackground, title, webViewFragmentContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
