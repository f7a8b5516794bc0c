/*
 * Binds library_list_page, whose CoordinatorLayout root holds an error page, a ViewPager2 of list
 * pages and a top navigation bar. inflate builds the tree from that resource, optionally adds it
 * to the parent, and passes it to bind. bind finds the three children and throws
 * NullPointerException with the resource name of the first one missing. bind also accepts a tree
 * inflated by other means, provided its root is a CoordinatorLayout.
 */
package app.binding2;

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
import com.lorsatra.wplay.R;

/**
 * Holds the views of R.layout.library_list_page; all fields are non-null once bind succeeds.
 */
public final class LibraryPageBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final ViewPager2 libraryListPageContainer;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  public LibraryPageBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorPageView errorPage, @NonNull ViewPager2 libraryListPageContainer,
      @NonNull MaltTopNavigationView topNavigationView) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.libraryListPageContainer = libraryListPageContainer;
    this.topNavigationView = topNavigationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_list_page, parent, false);
    // attachToParent true needs a non-null parent; only the layout params come from the inflate
    // call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryPageBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    // Checked as error page, pager, navigation; if the pager and navigation are both absent, only
    // library_list_page_container is reported.
    missingId: {
      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.library_list_page_container;
      ViewPager2 libraryListPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (libraryListPageContainer == null) {
        break missingId;
      }

      id = R.id.top_navigation_view;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new LibraryPageBinding2((CoordinatorLayout) rootView, errorPage,
          libraryListPageContainer, topNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
