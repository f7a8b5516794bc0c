package sm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.malt_android.component.tab.MaltTabBar;
import com.lorsatra.wplay.R;

/**
 * Holds the views of fragment_rating; the root must be a CoordinatorLayout, since bind casts it. Every listed view is
 * required, and lookup stops at the first missing id.
 */
public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaltTabBar tabBar;

  @NonNull
  public final FrameLayout tabs;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRatingBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar progress, @NonNull MaltTabBar tabBar, @NonNull FrameLayout tabs, @NonNull MaltTopNavigationView topNavigationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progress = progress;
    this.tabBar = tabBar;
    this.tabs = tabs;
    this.topNavigationView = topNavigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      id = R.id.top_navigation_view;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRatingBinding((CoordinatorLayout) rootView, progress, tabBar, tabs, topNavigationView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
