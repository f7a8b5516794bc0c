/*
 * Binds the list_dialog layout by inflating it straight into a required parent, so the binding's
 * root is that parent rather than a view of the layout. Only this two-argument inflate exists.
 * bind then finds the close icon, list, progress bar, show-more text and title beneath the root
 * and throws naming the first that is absent.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class ListDialogBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate it is the caller's parent, typed only as
   * View.
   */
  @NonNull
  public final View root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final MaltTextView showMoreView;

  @NonNull
  public final MaltTextView titleView;

  public ListDialogBinding(@NonNull View root, @NonNull AppCompatImageView close,
      @NonNull RecyclerView listView, @NonNull ProgressBar loadingView,
      @NonNull MaltTextView showMoreView, @NonNull MaltTextView titleView) {
    this.root = root;
    this.close = close;
    this.listView = listView;
    this.loadingView = loadingView;
    this.showMoreView = showMoreView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a clear message for a null parent, which the annotation alone does
    // not enforce at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind finds them by
    // searching parent.
    inflater.inflate(R.layout.list_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.showMoreView;
      MaltTextView showMoreView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaltTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is stored as is, with no cast, since the root may be any View.
      return new ListDialogBinding(rootView, close, listView, loadingView, showMoreView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
