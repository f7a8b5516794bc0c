/*
 * Wraps the bst_in_app_message_item layout: a CardView root that holds one required ImageView.
 * inflate builds the view tree and hands it to bind. bind looks the image up by id and either
 * returns a binding holding both views or throws, naming the missing id.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstInAppMessageItemBinding implements ViewBinding {
  public final CardView root;

  public final ImageView imageView;

  public BstInAppMessageItemBinding(CardView root, ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static BstInAppMessageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstInAppMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added to the parent afterwards,
    // so bind always gets the layout's own root rather than the parent. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.bst_in_app_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstInAppMessageItemBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new BstInAppMessageItemBinding((CardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
