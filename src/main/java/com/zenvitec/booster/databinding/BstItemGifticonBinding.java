/*
 * Binds the bst_item_gifticon layout: a CardView root containing a divider, an icon area with an
 * image and text, a date line, a tag card with its own text, and a text area with a title. inflate
 * produces the tree and passes it to bind. bind checks nine children by id, one after another, and
 * builds the binding only when every one is present. The root CardView is exposed twice, as root
 * and as rootView, and both hold the same object.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstItemGifticonBinding implements ViewBinding {
  public final CardView root;

  public final View dividerView;

  public final ImageView iconImageView;

  public final LinearLayout iconLayout;

  public final TextView iconTextView;

  public final TextView limitDateTextView;

  /**
   * Refers to the same CardView as root: bind fills both fields from the single view it is given,
   * so no lookup is made for it.
   */
  public final CardView rootView;

  public final TextView tagTextView;

  public final CardView tagView;

  public final LinearLayout textLayout;

  public final TextView titleTextView;

  public BstItemGifticonBinding(CardView root, View dividerView,
      ImageView iconImageView, LinearLayout iconLayout,
      TextView iconTextView, TextView limitDateTextView,
      CardView rootView, TextView tagTextView, CardView tagView,
      LinearLayout textLayout, TextView titleTextView) {
    this.root = root;
    this.dividerView = dividerView;
    this.iconImageView = iconImageView;
    this.iconLayout = iconLayout;
    this.iconTextView = iconTextView;
    this.limitDateTextView = limitDateTextView;
    this.rootView = rootView;
    this.tagTextView = tagTextView;
    this.tagView = tagView;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static BstItemGifticonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstItemGifticonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view equal to the
    // layout root that bind expects. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.bst_item_gifticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstItemGifticonBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.dividerView;
      // The divider is kept as a plain View with no cast, so any view type with this id is
      // accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      TextView iconTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.limitDateTextView;
      TextView limitDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitDateTextView == null) {
        break missingId;
      }

      // The root is taken from the rootView argument instead of being looked up, so id is not
      // changed here. A failure below still reports the child that was actually missing.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tagTextView;
      TextView tagTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tagView;
      CardView tagView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The rootView argument is passed both as root, after a cast, and as rootView2, so the two
      // fields share one CardView.
      return new BstItemGifticonBinding((CardView) rootView, dividerView, iconImageView, iconLayout,
          iconTextView, limitDateTextView, rootView2, tagTextView, tagView, textLayout,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
