/*
 * Binds the calendar view layout, a ConstraintLayout root with a FrameLayout wrapper and a
 * GridLayout, to typed fields. inflate builds the tree and passes it to bind, which finds both
 * children by id or throws, naming the one that is missing.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCalendarViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout calendarWrapperLayout;

  /**
   * Only handed out by this class; it adds no cells or other content to the grid.
   */
  public final GridLayout gridLayout;

  public BstCalendarViewBinding(ConstraintLayout rootView,
      FrameLayout calendarWrapperLayout, GridLayout gridLayout) {
    this.rootView = rootView;
    this.calendarWrapperLayout = calendarWrapperLayout;
    this.gridLayout = gridLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstCalendarViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstCalendarViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks calendarWrapperLayout before gridLayout, so if both are absent the error names the
   * wrapper.
   */
  public static BstCalendarViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.calendarWrapperLayout;
      FrameLayout calendarWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarWrapperLayout == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      return new BstCalendarViewBinding((ConstraintLayout) rootView, calendarWrapperLayout,
          gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
