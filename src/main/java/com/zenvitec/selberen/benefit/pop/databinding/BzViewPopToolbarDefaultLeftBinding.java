/*
 * Binds the bz_view_pop_toolbar_default_left layout: a LinearLayout root with an icon ImageView
 * and a title TextView. Both inflate overloads end in bind, which finds imageIcon and then
 * textTitle. bind builds the binding only when both are present and otherwise throws with the
 * missing id's name.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzViewPopToolbarDefaultLeftBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView imageIcon;

  public final TextView textTitle;

  /**
   * The parameter order is imageIcon, root, textTitle, which differs from the field order. Direct
   * callers must pass the root second.
   */
  public BzViewPopToolbarDefaultLeftBinding(@NonNull ImageView imageIcon,
      @NonNull LinearLayout root, @NonNull TextView textTitle) {
    this.root = root;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewPopToolbarDefaultLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewPopToolbarDefaultLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz_view_pop_toolbar_default_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewPopToolbarDefaultLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = (ImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the icon first, then the cast root, then the
      // title.
      return new BzViewPopToolbarDefaultLeftBinding(imageIcon, (LinearLayout) rootView, textTitle);
    }
    // Reached only after a failed lookup, so id holds imageIcon or textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
