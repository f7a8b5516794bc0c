/*
 * Binds a small constraint-layout item that holds a crown image and a name text, both required.
 * inflate creates the tree, and bind resolves the two children by id. bind returns a holder, or
 * throws with the resource name of the first missing child.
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

public final class HostProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hostCrown;

  @NonNull
  public final MaltTextView name;

  /**
   * Keeps the views exactly as passed. Nothing is checked here, so all three must already belong
   * to one inflated layout.
   */
  public HostProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hostCrown, @NonNull MaltTextView name) {
    this.rootView = rootView;
    this.hostCrown = hostCrown;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload means no layout parameters are taken from a
    // container. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(2131624328, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.host_crown;
      AppCompatImageView hostCrown = ViewBindings.findChildViewById(rootView, id);
      if (hostCrown == null) {
        break missingId;
      }

      // Reached only when host_crown was found, so a failure at this step always reports name.
      id = R.id.name;
      MaltTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HostProfileBinding((ConstraintLayout) rootView, hostCrown, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
