/*
 * Binds the tag page layout, whose CoordinatorLayout root also fills the rootContainer field. The
 * layout also holds an error page view, a filter tab bar, a ViewPager2 and a top navigation view.
 * inflate inflates the layout and passes the root to bind. bind finds the four non-root views by
 * id and throws with the resource name of the first missing one.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.malt_android.component.tab.MaltFilterTabBar;

public final class TagPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final MaltFilterTabBar filterTabBar;

  /**
   * Same object as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final ViewPager2 tagPagePager;

  @NonNull
  public final MaltTopNavigationView topNav;

  public TagPageBinding(@NonNull CoordinatorLayout rootView, @NonNull ErrorPageView errorPage,
      @NonNull MaltFilterTabBar filterTabBar, @NonNull CoordinatorLayout rootContainer,
      @NonNull ViewPager2 tagPagePager, @NonNull MaltTopNavigationView topNav) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.filterTabBar = filterTabBar;
    this.rootContainer = rootContainer;
    this.tagPagePager = tagPagePager;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, the addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tag_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.filter_tab_bar;
      MaltFilterTabBar filterTabBar = ViewBindings.findChildViewById(rootView, id);
      if (filterTabBar == null) {
        break missingId;
      }

      // This cast runs before the pager and top nav lookups, so a root of the wrong type throws
      // ClassCastException even when later views are missing.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.tag_page_pager;
      ViewPager2 tagPagePager = ViewBindings.findChildViewById(rootView, id);
      if (tagPagePager == null) {
        break missingId;
      }

      id = R.id.top_nav;
      MaltTopNavigationView topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      return new TagPageBinding((CoordinatorLayout) rootView, errorPage, filterTabBar,
          rootContainer, tagPagePager, topNav);
    }
    // id still holds the last id tried, which is the missing view's, since the cast step above
    // does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
