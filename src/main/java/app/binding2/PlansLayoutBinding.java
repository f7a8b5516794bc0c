/*
 * Binds plans_layout, a ConstraintLayout screen with title and description text, a RecyclerView of
 * plans, a scrollable disclaimer block, gradient overlays, a left pane, a back button and a
 * loading bar. inflate creates the tree and passes it to bind, which looks up ten children in a
 * fixed order and builds the binding only if all are found. The loading bar is found as a plain
 * view and wrapped in its own ProgressBarLargeBinding, so callers reach its views through that
 * nested binding. Any missing child ends bind with NullPointerException naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.progress.ProgressBarLargeBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class PlansLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomGradient;

  @NonNull
  public final LegacyRegularView descriptionView;

  @NonNull
  public final NestedScrollView disclaimersScrollView;

  @NonNull
  public final LegacyRegularView disclaimersView;

  @NonNull
  public final View leftPane;

  /**
   * Holds the nested binding built from the view under R.id.loading_bar, not that view itself.
   */
  @NonNull
  public final ProgressBarLargeBinding loadingBar;

  @NonNull
  public final RecyclerView plansContainer;

  @NonNull
  public final LegacyMediumView prevButton;

  @NonNull
  public final LegacyRegularView titleView;

  @NonNull
  public final FrameLayout topGradient;

  public PlansLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomGradient, @NonNull LegacyRegularView descriptionView,
      @NonNull NestedScrollView disclaimersScrollView,
      @NonNull LegacyRegularView disclaimersView, @NonNull View leftPane,
      @NonNull ProgressBarLargeBinding loadingBar, @NonNull RecyclerView plansContainer,
      @NonNull LegacyMediumView prevButton, @NonNull LegacyRegularView titleView,
      @NonNull FrameLayout topGradient) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.descriptionView = descriptionView;
    this.disclaimersScrollView = disclaimersScrollView;
    this.disclaimersView = disclaimersView;
    this.leftPane = leftPane;
    this.loadingBar = loadingBar;
    this.plansContainer = plansContainer;
    this.prevButton = prevButton;
    this.titleView = titleView;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent true needs a non-null parent, since
    // the add below uses it.
    View root = inflater.inflate(R.layout.plans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlansLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    // Lookups run in field order, bottom gradient through top gradient; the first absent id ends
    // the block, so with prev_button and title_view both missing only prev_button is reported.
    missingId: {
      id = R.id.bottom_gradient;
      FrameLayout bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.description_view;
      LegacyRegularView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.disclaimers_scroll_view;
      NestedScrollView disclaimersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimersScrollView == null) {
        break missingId;
      }

      id = R.id.disclaimers_view;
      LegacyRegularView disclaimersView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimersView == null) {
        break missingId;
      }

      id = R.id.left_pane;
      View leftPane = ViewBindings.findChildViewById(rootView, id);
      if (leftPane == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      // Found as a plain View because this class stores a binding for it; it is checked for
      // presence before being bound.
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence: any exception from it propagates and stops this method
      // before plans_container and the later views are looked up.
      ProgressBarLargeBinding binding_loadingBar = ProgressBarLargeBinding.bind(loadingBar);

      id = R.id.plans_container;
      RecyclerView plansContainer = ViewBindings.findChildViewById(rootView, id);
      if (plansContainer == null) {
        break missingId;
      }

      id = R.id.prev_button;
      LegacyMediumView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      LegacyRegularView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      FrameLayout topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PlansLayoutBinding((ConstraintLayout) rootView, bottomGradient, descriptionView,
          disclaimersScrollView, disclaimersView, leftPane, binding_loadingBar, plansContainer,
          prevButton, titleView, topGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
