/*
 * Holds typed references to the views of the LayoutIds.dialog_reward layout: the root, a fragment
 * container and a top navigation view. The inflate overloads create the tree and delegate to bind.
 * bind looks up the fragment container first and the navigation view second, and the first one
 * missing aborts with a NullPointerException naming its id. The root must be a ConstraintLayout,
 * and it is exposed both as rootView and as layout.
 */
package app.databinding;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;

public final class RewardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FragmentContainerView rewardFragment;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  public RewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull FragmentContainerView rewardFragment,
      @NonNull MaltTopNavigationView topNavigationView) {
    this.rootView = rootView;
    this.layout = layout;
    this.rewardFragment = rewardFragment;
    this.topNavigationView = topNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; parent only supplies
    // layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.rewardFragment;
      FragmentContainerView rewardFragment = ViewBindings.findChildViewById(rootView, id);
      if (rewardFragment == null) {
        break missingId;
      }

      // This is reached only if rewardFragment was found. id is overwritten here, so a failure at
      // this step reports the navigation view's id, not the fragment's.
      id = ViewIds.topNavigationView;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      return new RewardDialogBinding((ConstraintLayout) rootView, layout, rewardFragment,
          topNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
