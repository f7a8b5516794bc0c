/*
 * Holds typed references to a fullscreen error layout whose ConstraintLayout root contains an
 * error view and a privacy policy footer. The inflate methods build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required child by ID, wraps the error
 * view and the footer in their own binding classes, and returns the finished binding. If a child
 * is absent it throws instead. Callers use getRoot to place the tree and reach the children
 * through the public final fields.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

/**
 * Binds the views of R.layout.zenvitec_fragment_benefit_hub_fullscreen_error_view. The error view
 * and privacy footer are exposed as nested bindings rather than raw views.
 */
public final class ZenvitecFragmentSolraTorFullscreenErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZenvitecFragmentSolraTorErrorViewBinding errorView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZenvitecFragmentSolraTorItemFooterBinding privacyPolicyFooter;

  public ZenvitecFragmentSolraTorFullscreenErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenvitecFragmentSolraTorErrorViewBinding errorView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ZenvitecFragmentSolraTorItemFooterBinding privacyPolicyFooter) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.rootLayout = rootLayout;
    this.privacyPolicyFooter = privacyPolicyFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorFullscreenErrorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorFullscreenErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater only derives layout params
    // from it and does not add the view. Attaching happens on the next lines, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_fullscreen_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorFullscreenErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw while id still holds
    // the ID being searched, so the message names the first missing view. If errorView is found
    // but privacyPolicyFooter is not, id is R.id.privacyPolicyFooter at the throw.
    missingId: {
      id = R.id.errorView;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding runs its own bind on the errorView subtree, so a view missing inside
      // that subtree throws from there, before the footer is checked.
      ZenvitecFragmentSolraTorErrorViewBinding binding_errorView = ZenvitecFragmentSolraTorErrorViewBinding.bind(errorView);

      // The root is cast after errorView resolves and before the footer lookup. A root that is not
      // a ConstraintLayout therefore throws ClassCastException here, ahead of any footer check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.privacyPolicyFooter;
      View privacyPolicyFooter = rootView.findViewById(id);
      if (privacyPolicyFooter == null) {
        break missingId;
      }
      ZenvitecFragmentSolraTorItemFooterBinding binding_privacyPolicyFooter = ZenvitecFragmentSolraTorItemFooterBinding.bind(privacyPolicyFooter);

      return new ZenvitecFragmentSolraTorFullscreenErrorViewBinding((ConstraintLayout) rootView, binding_errorView,
          rootLayout, binding_privacyPolicyFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
