package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.R;

public final class FragmentBrowseTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout browsePageContainer;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  public FragmentBrowseTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout browsePageContainer, @NonNull MaltTopNavigationView topNavigationView) {
    this.rootView = rootView;
    this.browsePageContainer = browsePageContainer;
    this.topNavigationView = topNavigationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browse_page_container;
      FrameLayout browsePageContainer = ViewBindings.findChildViewById(rootView, id);
      if (browsePageContainer == null) {
        break missingId;
      }

      id = R.id.topNavigationView;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      return new FragmentBrowseTabsBinding((CoordinatorLayout) rootView, browsePageContainer, topNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
