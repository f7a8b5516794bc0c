/*
 * Binds the bst_item_calendar_cell layout, whose LinearLayout root holds a CardView cell, two
 * TextViews and a highlight ImageView. Callers either call inflate, which builds the tree and
 * passes it to bind, or call bind on a root they already have. bind resolves the four children in
 * a fixed order and stops at the first one that is absent, so the exception names only that id
 * even if others are missing too.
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

public final class BstItemCalendarCellBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView bottomTextView;

  public final CardView cellLayout;

  public final TextView dayTextView;

  public final ImageView highlightIconImageView;

  public BstItemCalendarCellBinding(LinearLayout root,
      TextView bottomTextView, CardView cellLayout,
      TextView dayTextView, ImageView highlightIconImageView) {
    this.root = root;
    this.bottomTextView = bottomTextView;
    this.cellLayout = cellLayout;
    this.dayTextView = dayTextView;
    this.highlightIconImageView = highlightIconImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BstItemCalendarCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstItemCalendarCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below only when requested, and the
    // binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.bst_item_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstItemCalendarCellBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break out of the labelled block leaves id at the
      // view that was not found. For example, if dayTextView is absent, the message names
      // dayTextView's resource.
      id = R.id.bottomTextView;
      TextView bottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.cellLayout;
      CardView cellLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cellLayout == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.highlightIconImageView;
      ImageView highlightIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highlightIconImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException, not with the missing-view error.
      return new BstItemCalendarCellBinding((LinearLayout) rootView, bottomTextView, cellLayout,
          dayTextView, highlightIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
