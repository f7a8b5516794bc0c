/*
 * View binding for the layout ResourceIds.dialog_tv_content_evalutate: a ConstraintLayout root
 * with two WImageViews, backButton and close, and a FragmentContainerView named ratingContainer.
 * inflate creates the tree, and bind collects the three children in the order backButton, close,
 * ratingContainer, throwing a NullPointerException that names the first absent ID. The fields are
 * final, so a binding always points at the views of one inflation, and each new inflate yields a
 * new binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.image.WImageView;

public final class FragmentTvContentEvaluateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WImageView backButton;

  @NonNull
  public final WImageView close;

  @NonNull
  public final FragmentContainerView ratingContainer;

  public FragmentTvContentEvaluateBinding(@NonNull ConstraintLayout root,
      @NonNull WImageView backButton, @NonNull WImageView close,
      @NonNull FragmentContainerView ratingContainer) {
    this.root = root;
    this.backButton = backButton;
    this.close = close;
    this.ratingContainer = ratingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTvContentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvContentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(ResourceIds.dialog_tv_content_evalutate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvContentEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.backButton;
      WImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // close is searched only after backButton is found, so a layout missing both reports
      // backButton.
      id = ViewIds.close;
      WImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.ratingContainer;
      FragmentContainerView ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      return new FragmentTvContentEvaluateBinding((ConstraintLayout) rootView, backButton, close,
          ratingContainer);
    }
    // id still holds the last ID tried; for example, when only ratingContainer is missing, it is
    // ViewIds.ratingContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
