/*
 * Binds a layout with a constraint-layout root and eight required children: a Compose error page,
 * a counter container, a progress bar, two texts, a tab bar, a tab frame and a ViewPager2. bind
 * resolves the children by id in a fixed order, reuses the root as rootContainer, and returns a
 * holder only when every lookup succeeds. The first missing id stops the checks and is turned into
 * the exception text.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.tab.MaltTabBar;
import com.lorsatra.malt_android.typography.MaltTextView;

public final class RatingTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeErrorPage;

  @NonNull
  public final ConstraintLayout counterContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaltTextView ratingCount;

  @NonNull
  public final MaltTextView ratingText;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaltTabBar tabBar;

  @NonNull
  public final FrameLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes ten views; bind passes the same instance for rootView and rootContainer.
   */
  public RatingTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeErrorPage, @NonNull ConstraintLayout counterContainer,
      @NonNull ProgressBar progress, @NonNull MaltTextView ratingCount,
      @NonNull MaltTextView ratingText, @NonNull ConstraintLayout rootContainer,
      @NonNull MaltTabBar tabBar, @NonNull FrameLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.composeErrorPage = composeErrorPage;
    this.counterContainer = counterContainer;
    this.progress = progress;
    this.ratingCount = ratingCount;
    this.ratingText = ratingText;
    this.rootContainer = rootContainer;
    this.tabBar = tabBar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the layout's own root because attaching is false. When attachToParent is
    // true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(2131624246, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the listed order, so with progress and tabs both missing, the message names
      // progress, because the block exits at the earlier check.
      id = R.id.composeErrorPage;
      ComposeView composeErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (composeErrorPage == null) {
        break missingId;
      }

      id = R.id.counterContainer;
      ConstraintLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rating_count;
      MaltTextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.rating_text;
      MaltTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // Taken between lookups without touching id, since the root needs no search. A wrong root
      // type throws ClassCastException here, before tab_bar is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tab_bar;
      MaltTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      FrameLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // viewPager is the last lookup; passing it means all eight children were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new RatingTabsBinding((ConstraintLayout) rootView, composeErrorPage, counterContainer,
          progress, ratingCount, ratingText, rootContainer, tabBar, tabs, viewPager);
    }
    // The numeric id from the failed step is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
