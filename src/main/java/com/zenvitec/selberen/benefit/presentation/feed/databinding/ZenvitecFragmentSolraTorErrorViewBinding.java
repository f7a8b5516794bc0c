/*
 * Gives typed access to the error view layout. Its LinearLayout root is reused as errorLayout and
 * holds an image, title, description, and a button with a separate text view. bind looks up the
 * five children in order and stops at the first one not found, reporting its resource name in a
 * NullPointerException. inflate creates the layout, optionally adds it to a parent, and hands its
 * root to bind.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

@SuppressWarnings("unused")
public final class ZenvitecFragmentSolraTorErrorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ZenvitecShrinkLayout. Its text is held in buttonTextView, which is searched for from
   * rootView rather than from inside this view.
   */
  @NonNull
  public final ZenvitecShrinkLayout button;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView title;

  public ZenvitecFragmentSolraTorErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvitecShrinkLayout button, @NonNull TextView buttonTextView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull LinearLayout errorLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonTextView = buttonTextView;
    this.description = description;
    this.image = image;
    this.errorLayout = errorLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorErrorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind receives this layout's root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorErrorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button;
      ZenvitecShrinkLayout button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = rootView.findViewById(id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Taken as the root itself, between the image and title lookups. It leaves id at R.id.image
      // and the next line overwrites it, so a missing title is still reported as R.id.title. The
      // cast fails with ClassCastException for a root that is not a LinearLayout.
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ZenvitecFragmentSolraTorErrorViewBinding((LinearLayout) rootView, button,
          buttonTextView, description, image, errorLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
