/*
 * Binds a layout with a border view, error page, contents grid and loading view under a
 * constraint-layout root, storing them in final fields. bind looks up the four children by id and
 * throws on the first one missing. The root is exposed twice, as rootView and as rootContainer,
 * and both refer to the same object.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.wplay.view.LoadingView;

public final class GridWithBorderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View Border;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final MaltGridComponent gcContents;

  @NonNull
  public final LoadingView loadingProgress;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * rootView and rootContainer are stored separately, but bind passes the same instance for both.
   */
  public GridWithBorderBinding(@NonNull ConstraintLayout rootView, @NonNull View Border,
      @NonNull ErrorPageView errorPage, @NonNull MaltGridComponent gcContents,
      @NonNull LoadingView loadingProgress, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.Border = Border;
    this.errorPage = errorPage;
    this.gcContents = gcContents;
    this.loadingProgress = loadingProgress;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridWithBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridWithBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached and the caller decides when to add
    // it; the one-argument overload always takes this path with a null parent.
    View root = inflater.inflate(2131624249, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridWithBorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The border is typed as a plain View, so a view of any class under this id satisfies the
      // lookup.
      id = R.id.Border;
      View Border = ViewBindings.findChildViewById(rootView, id);
      if (Border == null) {
        break missingId;
      }

      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.gc_contents;
      MaltGridComponent gcContents = ViewBindings.findChildViewById(rootView, id);
      if (gcContents == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // rootContainer is the root itself, so it is taken by cast instead of a child lookup and id
      // is left unchanged. A root of another type throws ClassCastException here, not the
      // missing-view message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new GridWithBorderBinding((ConstraintLayout) rootView, Border, errorPage, gcContents,
          loadingProgress, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
