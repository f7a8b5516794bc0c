package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.R;

/**
 * Holds the views of fragment_removable_content_pager_grid; the root must be a ConstraintLayout, since bind casts it. Every listed view is
 * required, and lookup stops at the first missing id.
 */
public final class FragmentRemovableContentPagerGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltGridComponent grid;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MaltTopNavigationView topNav;

  public FragmentRemovableContentPagerGridBinding(@NonNull ConstraintLayout rootView, @NonNull MaltGridComponent grid, @NonNull ProgressBar loadingProgress, @NonNull MaltTopNavigationView topNav) {
    this.rootView = rootView;
    this.grid = grid;
    this.loadingProgress = loadingProgress;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemovableContentPagerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemovableContentPagerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_removable_content_pager_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemovableContentPagerGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid;
      MaltGridComponent grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.top_nav;
      MaltTopNavigationView topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      return new FragmentRemovableContentPagerGridBinding((ConstraintLayout) rootView, grid, loadingProgress, topNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
