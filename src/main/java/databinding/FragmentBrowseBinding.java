package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.R;

/**
 * Holds the views of fragment_browse; the root must be a CoordinatorLayout, since bind casts it. Every listed view is
 * required, and lookup stops at the first missing id.
 */
public final class FragmentBrowseBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  public FragmentBrowseBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout contentContainer, @NonNull ComposeView dialogComposeView, @NonNull ChipGroup filterChipGroup, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull MaltTopNavigationView topNavigationView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dialogComposeView = dialogComposeView;
    this.filterChipGroup = filterChipGroup;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.topNavigationView = topNavigationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_compose_view;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.filter_chip_group;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.top_navigation_view;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      return new FragmentBrowseBinding((CoordinatorLayout) rootView, contentContainer, dialogComposeView, filterChipGroup, recyclerView, swipeRefreshView, topNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
