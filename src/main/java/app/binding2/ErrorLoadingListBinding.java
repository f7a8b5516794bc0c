/*
 * Wraps a layout rooted in a CoordinatorLayout that contains an error page, a loading indicator
 * and a RecyclerView, exposing each as a final field. Both inflate overloads build the view tree
 * and hand it to bind, which looks up the three children and throws on the first one missing. The
 * root itself is exposed twice, as rootView and as rootContainer.
 */
package app.binding2;

import com.lorsatra.wplay.R;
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
import com.lorsatra.wplay.view.LoadingView;

public final class ErrorLoadingListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final LoadingView loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootContainer;

  public ErrorLoadingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorPageView errorPage, @NonNull LoadingView loadingProgress,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootContainer) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so inflation can compute layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(2131624244, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLoadingListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that returned null. The error message therefore names the
    // first missing child, checked in the order errorPage, loadingProgress, recyclerView.
    missingId: {
      id = R.id.errorPage;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      LoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootContainer needs no lookup because it is the root itself. This cast, like the one
      // below, throws ClassCastException if bind receives a root that is not a CoordinatorLayout.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      return new ErrorLoadingListBinding((CoordinatorLayout) rootView, errorPage, loadingProgress,
          recyclerView, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
