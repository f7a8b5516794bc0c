/*
 * Wraps the default feed toolbar layout: a LinearLayout root holding an icon, a title and
 * toolbarRightMenuLayout. inflate builds the layout and forwards it to bind. bind finds the three
 * children and throws a NullPointerException naming the first id it cannot find.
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

public final class BzViewFeedToolbarDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout toolbarRightMenuLayout;

  public BzViewFeedToolbarDefaultBinding(@NonNull LinearLayout root, @NonNull ImageView imageIcon,
      @NonNull TextView textTitle, @NonNull LinearLayout toolbarRightMenuLayout) {
    this.root = root;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.toolbarRightMenuLayout = toolbarRightMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewFeedToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and does not attach, so the returned view is
    // the LinearLayout root. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bz_view_feed_toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedToolbarDefaultBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbarRightMenuLayout;
      LinearLayout toolbarRightMenuLayout = rootView.findViewById(id);
      if (toolbarRightMenuLayout == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout. Otherwise a
      // ClassCastException is thrown, even though all three children were found.
      return new BzViewFeedToolbarDefaultBinding((LinearLayout) rootView, imageIcon, textTitle,
          toolbarRightMenuLayout);
    }
    // id is the value assigned just before the failed lookup. For example, it is the textTitle id
    // when the icon exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
