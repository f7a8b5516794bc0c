/*
 * Holds typed references to the views of the bz_potto_fragment layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes it to bind.
 * bind can also be called directly on a tree that was inflated elsewhere. It looks up each of the
 * twelve required children by id and only then builds the instance. Every field is final and
 * points into the same tree, whose top FrameLayout getRoot returns. A missing child stops
 * construction with an exception that names its id, so a built instance never holds a null view.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView;

public final class BzPottoFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object bind received, cast to FrameLayout.
   */
  public final FrameLayout root;

  public final ImageView backButton;

  public final LinearLayout body;

  public final LinearLayout dailyStatusItemsContainer;

  public final FrameLayout nativeAdContainer;

  public final DefaultCtaView placeholderButton;

  public final FrameLayout placeholderCustomContainer;

  public final DefaultCtaView placeholderDrawButton;

  public final LinearLayout placeholderLayout;

  public final ImageView pottoBackground;

  public final CoordinatorLayout snackbarLocation;

  public final TextView title;

  public final ImageView tutorialButton;

  /**
   * Stores the given views as they are, with no checks. bind is the path that makes sure each one
   * was found, so calling this directly skips the missing-view check.
   */
  public BzPottoFragmentBinding(@NonNull FrameLayout root, @NonNull ImageView backButton,
      @NonNull LinearLayout body, @NonNull LinearLayout dailyStatusItemsContainer,
      @NonNull FrameLayout nativeAdContainer, @NonNull DefaultCtaView placeholderButton,
      @NonNull FrameLayout placeholderCustomContainer, @NonNull DefaultCtaView placeholderDrawButton,
      @NonNull LinearLayout placeholderLayout, @NonNull ImageView pottoBackground,
      @NonNull CoordinatorLayout snackbarLocation, @NonNull TextView title,
      @NonNull ImageView tutorialButton) {
    this.root = root;
    this.backButton = backButton;
    this.body = body;
    this.dailyStatusItemsContainer = dailyStatusItemsContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.placeholderButton = placeholderButton;
    this.placeholderCustomContainer = placeholderCustomContainer;
    this.placeholderDrawButton = placeholderDrawButton;
    this.placeholderLayout = placeholderLayout;
    this.pottoBackground = pottoBackground;
    this.snackbarLocation = snackbarLocation;
    this.title = title;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static BzPottoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and attached afterwards with addView.
   * The parent only supplies the root's layout params. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static BzPottoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz_potto_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order inside the labelled block. id is assigned before every
   * lookup, so when a lookup returns null the break leaves id holding exactly that view's id. For
   * example, if backButton and body exist but dailyStatusItemsContainer does not, the checks stop
   * at the third one. The message then names dailyStatusItemsContainer, and the later views are
   * never looked up.
   */
  @NonNull
  public static BzPottoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different type.
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = (LinearLayout) rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dailyStatusItemsContainer;
      LinearLayout dailyStatusItemsContainer = (LinearLayout) rootView.findViewById(id);
      if (dailyStatusItemsContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = (FrameLayout) rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.placeholderButton;
      DefaultCtaView placeholderButton = (DefaultCtaView) rootView.findViewById(id);
      if (placeholderButton == null) {
        break missingId;
      }

      id = R.id.placeholderCustomContainer;
      FrameLayout placeholderCustomContainer = (FrameLayout) rootView.findViewById(id);
      if (placeholderCustomContainer == null) {
        break missingId;
      }

      id = R.id.placeholderDrawButton;
      DefaultCtaView placeholderDrawButton = (DefaultCtaView) rootView.findViewById(id);
      if (placeholderDrawButton == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      LinearLayout placeholderLayout = (LinearLayout) rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.pottoBackground;
      ImageView pottoBackground = (ImageView) rootView.findViewById(id);
      if (pottoBackground == null) {
        break missingId;
      }

      id = R.id.snackbarLocation;
      CoordinatorLayout snackbarLocation = (CoordinatorLayout) rootView.findViewById(id);
      if (snackbarLocation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      ImageView tutorialButton = (ImageView) rootView.findViewById(id);
      if (tutorialButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws if the layout's top
      // view is not a FrameLayout.
      return new BzPottoFragmentBinding((FrameLayout) rootView, backButton, body,
          dailyStatusItemsContainer, nativeAdContainer, placeholderButton,
          placeholderCustomContainer, placeholderDrawButton, placeholderLayout, pottoBackground,
          snackbarLocation, title, tutorialButton);
    }
    // Turns the numeric id into its resource name, so the message shows which view is missing
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
