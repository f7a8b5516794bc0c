/*
 * Binds a downloads screen made of an empty-state view and a row list under a ConstraintLayout
 * root. inflate creates the root detached, optionally adds it to parent, and then calls bind. bind
 * finds both children by id and builds the binding only if both are present; otherwise it throws
 * naming the first one missing.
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

import com.lorsatra.malt_android.component.row.MaltRowComponent;
import com.lorsatra.wplay.ui.library.EmptyView;

public final class LibraryDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyView libraryDownloadEmptyView;

  @NonNull
  public final MaltRowComponent libraryDownloadList;

  public LibraryDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView libraryDownloadEmptyView,
      @NonNull MaltRowComponent libraryDownloadList) {
    this.rootView = rootView;
    this.libraryDownloadEmptyView = libraryDownloadEmptyView;
    this.libraryDownloadList = libraryDownloadList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root. Attaching, if asked for, is
    // done on the next lines.
    View root = inflater.inflate(2131624215, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // library_download_empty_view is checked first, so if both views are missing, the error names
    // that id.
    missingId: {
      id = R.id.library_download_empty_view;
      EmptyView libraryDownloadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (libraryDownloadEmptyView == null) {
        break missingId;
      }

      id = R.id.library_download_list;
      MaltRowComponent libraryDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (libraryDownloadList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of any other class then throws
      // ClassCastException.
      return new LibraryDownloadBinding((ConstraintLayout) rootView, libraryDownloadEmptyView,
          libraryDownloadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
