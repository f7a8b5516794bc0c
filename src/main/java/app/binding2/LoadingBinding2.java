/*
 * Binds the loading layout into an existing parent rather than building a standalone root. inflate
 * adds the layout's views to the given parent and then binds against that parent, so rootView is
 * the parent itself. bind requires a message text view and a progress bar somewhere beneath the
 * view it is given.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class LoadingBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltTextView loadingMessage;

  @NonNull
  public final ProgressBar loadingProgress;

  public LoadingBinding2(@NonNull View rootView, @NonNull MaltTextView loadingMessage,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.loadingMessage = loadingMessage;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the inflated views to parent. The
    // return value is not kept, and the lookups below run on parent.
    inflater.inflate(R.layout.loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_message;
      MaltTextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is stored as a plain View without a cast, so a parent of any type is accepted.
      return new LoadingBinding2(rootView, loadingMessage, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
