package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.R;

/**
 * Holds the views of list_detail_page (the top bar with the list's header, the page's skeleton, and
 * the linear and grid lists of its contents); the root must be a CoordinatorLayout, since bind casts it. Every listed view is
 * required, and lookup stops at the first missing id.
 */
public final class ListDetailPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  @NonNull
  public final View listDetailPage;

  @NonNull
  public final RecyclerView listPageItemList;

  @NonNull
  public final MaltGridComponent listPageGridItemList;

  public ListDetailPageBinding(@NonNull CoordinatorLayout rootView, @NonNull ErrorPageView errorPage, @NonNull MaltTopNavigationView topNavigationView,
      @NonNull View listDetailPage, @NonNull RecyclerView listPageItemList, @NonNull MaltGridComponent listPageGridItemList) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.topNavigationView = topNavigationView;
    this.listDetailPage = listDetailPage;
    this.listPageItemList = listPageItemList;
    this.listPageGridItemList = listPageGridItemList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.top_navigation_view;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      id = R.id.list_detail_page;
      View listDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (listDetailPage == null) {
        break missingId;
      }

      id = R.id.list_page_item_list;
      RecyclerView listPageItemList = ViewBindings.findChildViewById(rootView, id);
      if (listPageItemList == null) {
        break missingId;
      }

      id = R.id.list_page_grid_item_list;
      MaltGridComponent listPageGridItemList = ViewBindings.findChildViewById(rootView, id);
      if (listPageGridItemList == null) {
        break missingId;
      }

      return new ListDetailPageBinding((CoordinatorLayout) rootView, errorPage, topNavigationView, listDetailPage, listPageItemList, listPageGridItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
