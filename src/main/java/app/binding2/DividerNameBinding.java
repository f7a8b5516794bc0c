/*
 * Binds a ConstraintLayout-rooted layout holding a divider view, an image view and a text view
 * into final fields. inflate creates the tree and passes it to bind. bind resolves each child in
 * field order and builds the binding only when every one is found; otherwise it throws, naming the
 * first id that failed.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class DividerNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView hostCrown;

  @NonNull
  public final MaltTextView name;

  public DividerNameBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView hostCrown, @NonNull MaltTextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.hostCrown = hostCrown;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params, because attachToRoot is false. If attachToParent is
    // true and parent is null, the call to addView fails.
    View root = inflater.inflate(2131624327, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // exception below names exactly that view. For example, if divider resolves but hostCrown does
    // not, the message carries the hostCrown resource name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hostCrown;
      AppCompatImageView hostCrown = ViewBindings.findChildViewById(rootView, id);
      if (hostCrown == null) {
        break missingId;
      }

      id = R.id.name;
      MaltTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new DividerNameBinding((ConstraintLayout) rootView, divider, hostCrown, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
