/*
 * Holds typed references to the tv_onboarding layout: four item views, a LinearLayout, buttons A,
 * B and center, a gradient view, primary and secondary actions, a title view and an included
 * progress layout. The inflate overloads build the tree detached, optionally add it to a parent,
 * and pass the root to bind. bind resolves thirteen ids in a fixed order. For loading_bar it keeps
 * a ProgressBarLargeBinding built from the found view instead of the raw view, and any missing id
 * ends binding with a NullPointerException that names it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.progress.ProgressBarLargeBinding;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;
import com.lorsatra.wplay.tv.view.TvOnBoardingItemView;

public final class TvOnBoardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TvOnBoardingItemView bridgeItem1;

  @NonNull
  public final TvOnBoardingItemView bridgeItem2;

  @NonNull
  public final TvOnBoardingItemView bridgeItem3;

  @NonNull
  public final TvOnBoardingItemView bridgeItem4;

  @NonNull
  public final LinearLayout bridgeItems;

  @NonNull
  public final LegacyMediumView buttonA;

  @NonNull
  public final LegacyMediumView buttonB;

  @NonNull
  public final LegacyMediumView buttonCenter;

  @NonNull
  public final View gradientView;

  /**
   * A nested binding for the included progress layout, not a view; that layout's views are reached
   * through this object.
   */
  @NonNull
  public final ProgressBarLargeBinding loadingBar;

  @NonNull
  public final LegacyRegularView primaryAction;

  @NonNull
  public final LegacyRegularView secondaryAction;

  @NonNull
  public final LegacyRegularView titleView;

  /**
   * Takes the already-built nested binding for loadingBar rather than a View, so direct callers
   * must build that binding themselves.
   */
  public TvOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TvOnBoardingItemView bridgeItem1, @NonNull TvOnBoardingItemView bridgeItem2,
      @NonNull TvOnBoardingItemView bridgeItem3, @NonNull TvOnBoardingItemView bridgeItem4,
      @NonNull LinearLayout bridgeItems, @NonNull LegacyMediumView buttonA,
      @NonNull LegacyMediumView buttonB, @NonNull LegacyMediumView buttonCenter,
      @NonNull View gradientView, @NonNull ProgressBarLargeBinding loadingBar,
      @NonNull LegacyRegularView primaryAction, @NonNull LegacyRegularView secondaryAction,
      @NonNull LegacyRegularView titleView) {
    this.rootView = rootView;
    this.bridgeItem1 = bridgeItem1;
    this.bridgeItem2 = bridgeItem2;
    this.bridgeItem3 = bridgeItem3;
    this.bridgeItem4 = bridgeItem4;
    this.bridgeItems = bridgeItems;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonCenter = buttonCenter;
    this.gradientView = gradientView;
    this.loadingBar = loadingBar;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.tv_onboarding, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvOnBoardingBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the code after the labeled block can name it; each lookup
    // overwrites it.
    int id;
    missingId: {
      id = R.id.bridge_item1;
      TvOnBoardingItemView bridgeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (bridgeItem1 == null) {
        break missingId;
      }

      id = R.id.bridge_item2;
      TvOnBoardingItemView bridgeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (bridgeItem2 == null) {
        break missingId;
      }

      id = R.id.bridge_item3;
      TvOnBoardingItemView bridgeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (bridgeItem3 == null) {
        break missingId;
      }

      id = R.id.bridge_item4;
      TvOnBoardingItemView bridgeItem4 = ViewBindings.findChildViewById(rootView, id);
      if (bridgeItem4 == null) {
        break missingId;
      }

      id = R.id.bridge_items;
      LinearLayout bridgeItems = ViewBindings.findChildViewById(rootView, id);
      if (bridgeItems == null) {
        break missingId;
      }

      id = R.id.buttonA;
      LegacyMediumView buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.buttonB;
      LegacyMediumView buttonB = ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.buttonCenter;
      LegacyMediumView buttonCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCenter == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      // Looked up as a plain View because the field stores a binding rather than this view; the
      // lookup is still required, and a null result breaks out of the block.
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      // Built as soon as loading_bar is found and before primaryAction and the rest are checked,
      // so it is created even when a later lookup fails and the whole bind throws.
      ProgressBarLargeBinding loadingBarBinding = ProgressBarLargeBinding.bind(loadingBar);

      id = R.id.primaryAction;
      LegacyRegularView primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      LegacyRegularView secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.titleView;
      LegacyRegularView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast runs after all thirteen lookups, so a wrong root type surfaces only once
      // every id has been found.
      return new TvOnBoardingBinding((ConstraintLayout) rootView, bridgeItem1, bridgeItem2,
          bridgeItem3, bridgeItem4, bridgeItems, buttonA, buttonB, buttonCenter, gradientView,
          loadingBarBinding, primaryAction, secondaryAction, titleView);
    }
    // Example: if buttonCenter is missing, the five bridge lookups and buttonA and buttonB have
    // passed, id holds R.id.buttonCenter, and gradient_view, loading_bar and the remaining ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
