/*
 * Binds tickets_layout, a ConstraintLayout screen with title and description text, a left pane, a
 * back button, a RecyclerView of tickets and a loading bar. inflate creates the tree, attaches it
 * to a parent only on request, and passes it to bind, which finds six children in a fixed order.
 * The loading bar is located as a plain view and wrapped in a ProgressBarLargeBinding, and that
 * nested binding is what the field stores. The first missing child ends bind with
 * NullPointerException carrying its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.progress.ProgressBarLargeBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class TicketsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegacyRegularView descriptionView;

  @NonNull
  public final View leftPane;

  /**
   * Nested binding built from the view under R.id.loading_bar; reach the bar's own views through
   * it.
   */
  @NonNull
  public final ProgressBarLargeBinding loadingBar;

  @NonNull
  public final LegacyMediumView prevButton;

  @NonNull
  public final RecyclerView ticketsContainer;

  @NonNull
  public final LegacyRegularView titleView;

  public TicketsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegacyRegularView descriptionView, @NonNull View leftPane,
      @NonNull ProgressBarLargeBinding loadingBar, @NonNull LegacyMediumView prevButton,
      @NonNull RecyclerView ticketsContainer, @NonNull LegacyRegularView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.leftPane = leftPane;
    this.loadingBar = loadingBar;
    this.prevButton = prevButton;
    this.ticketsContainer = ticketsContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; passing parent here without attaching only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.tickets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    // Order is description, left pane, loading bar, prev button, tickets list, title; with both
    // tickets_container and title_view absent, the message names tickets_container.
    missingId: {
      id = R.id.description_view;
      LegacyRegularView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.left_pane;
      View leftPane = ViewBindings.findChildViewById(rootView, id);
      if (leftPane == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates and stops this method before prev_button and
      // the later views are looked up.
      ProgressBarLargeBinding binding_loadingBar = ProgressBarLargeBinding.bind(loadingBar);

      id = R.id.prev_button;
      LegacyMediumView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.tickets_container;
      RecyclerView ticketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      LegacyRegularView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new TicketsLayoutBinding((ConstraintLayout) rootView, descriptionView, leftPane,
          binding_loadingBar, prevButton, ticketsContainer, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
