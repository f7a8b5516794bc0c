/*
 * Binds the view_pager_toolbar layout, whose root is a CoordinatorLayout, to typed fields for an
 * app bar with collapsing and material toolbars, a rating counter area, a progress bar, an
 * animation view, a divider and a ViewPager2. inflate builds the hierarchy, optionally adds it to
 * a parent, and passes the root to bind. bind looks up eleven ids in a fixed order and stops at
 * the first one absent with an exception naming it. Only when all are found is the root cast and
 * the binding built.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ViewPagerToolbarBinding implements ViewBinding {
  /**
   * Is the inflated layout root itself, not one of the eleven views found by id.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout counterContainer;

  @NonNull
  public final LinearLayout domainStepContainer;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaltTextView ratingCount;

  @NonNull
  public final MaltTextView ratingText;

  @NonNull
  public final CollapsingToolbarLayout tbCollapsing;

  @NonNull
  public final MaterialToolbar tbMaterial;

  @NonNull
  public final View topNavDivider;

  @NonNull
  public final ViewPager2 viewPager;

  public ViewPagerToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout counterContainer,
      @NonNull LinearLayout domainStepContainer,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar progress,
      @NonNull MaltTextView ratingCount, @NonNull MaltTextView ratingText,
      @NonNull CollapsingToolbarLayout tbCollapsing, @NonNull MaterialToolbar tbMaterial,
      @NonNull View topNavDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.counterContainer = counterContainer;
    this.domainStepContainer = domainStepContainer;
    this.lottieAnimationView = lottieAnimationView;
    this.progress = progress;
    this.ratingCount = ratingCount;
    this.ratingText = ratingText;
    this.tbCollapsing = tbCollapsing;
    this.tbMaterial = tbMaterial;
    this.topNavDivider = topNavDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params; attaching happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // findChildViewById searches within the root's children, so views nested at any depth under
    // the root are found, not only direct children.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.counter_container;
      ConstraintLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.domain_step_container;
      LinearLayout domainStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (domainStepContainer == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // If rating_count and rating_text are both missing, the earlier rating_count is the one
      // named.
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

      id = R.id.tb_collapsing;
      CollapsingToolbarLayout tbCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (tbCollapsing == null) {
        break missingId;
      }

      id = R.id.tb_material;
      MaterialToolbar tbMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tbMaterial == null) {
        break missingId;
      }

      id = R.id.top_nav_divider;
      View topNavDivider = ViewBindings.findChildViewById(rootView, id);
      if (topNavDivider == null) {
        break missingId;
      }

      // view_pager is the last lookup, so it is reported only when all ten earlier views exist.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast follows all eleven lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ViewPagerToolbarBinding((CoordinatorLayout) rootView, appBarLayout,
          counterContainer, domainStepContainer, lottieAnimationView, progress, ratingCount,
          ratingText, tbCollapsing, tbMaterial, topNavDivider, viewPager);
    }
    // For example, a missing rating_text yields a message ending in id/rating_text, since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
