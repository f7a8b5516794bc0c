/*
 * Exposes the views of a month calendar layout: previous and next month buttons, a month heading,
 * a RecyclerView for the days, leading and trailing description texts, and a legend with
 * attendance and today markers. inflate produces the tree, and bind walks it once, collecting all
 * nine children by id in a fixed order. bind builds the binding only when every child is found, so
 * every field is non-null after construction. The first absent id aborts with a
 * NullPointerException that names it, and getRoot returns the ConstraintLayout that the rest hang
 * under.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCalendarSequenceViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup; only its presence is
   * checked.
   */
  public final View attendanceLegendView;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  public final RecyclerView calendarRecyclerView;

  public final TextView leadingDescriptionTextView;

  public final LinearLayout legendLayout;

  public final TextView monthTextView;

  public final ImageView nextMonthButton;

  public final ImageView previousMonthButton;

  public final View todayLegendView;

  public final TextView trailingDescriptionTextView;

  public BstCalendarSequenceViewBinding(ConstraintLayout rootView,
      View attendanceLegendView, RecyclerView calendarRecyclerView,
      TextView leadingDescriptionTextView, LinearLayout legendLayout,
      TextView monthTextView, ImageView nextMonthButton,
      ImageView previousMonthButton, View todayLegendView,
      TextView trailingDescriptionTextView) {
    this.rootView = rootView;
    this.attendanceLegendView = attendanceLegendView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.leadingDescriptionTextView = leadingDescriptionTextView;
    this.legendLayout = legendLayout;
    this.monthTextView = monthTextView;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.todayLegendView = todayLegendView;
    this.trailingDescriptionTextView = trailingDescriptionTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstCalendarSequenceViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstCalendarSequenceViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the parent only shapes layout
    // params; the explicit addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_calendar_sequence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstCalendarSequenceViewBinding bind(View rootView) {
    int id;
    // With nine lookups, order decides the error: if attendanceLegendView and monthTextView are
    // both absent, the message names attendanceLegendView because its check runs first.
    missingId: {
      id = R.id.attendanceLegendView;
      View attendanceLegendView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLegendView == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.leadingDescriptionTextView;
      TextView leadingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.previousMonthButton;
      ImageView previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      id = R.id.todayLegendView;
      View todayLegendView = ViewBindings.findChildViewById(rootView, id);
      if (todayLegendView == null) {
        break missingId;
      }

      id = R.id.trailingDescriptionTextView;
      TextView trailingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (trailingDescriptionTextView == null) {
        break missingId;
      }

      return new BstCalendarSequenceViewBinding((ConstraintLayout) rootView, attendanceLegendView,
          calendarRecyclerView, leadingDescriptionTextView, legendLayout, monthTextView,
          nextMonthButton, previousMonthButton, todayLegendView, trailingDescriptionTextView);
    }
    // Reached only through a break, when id holds the child that came back null; getResourceName
    // turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
