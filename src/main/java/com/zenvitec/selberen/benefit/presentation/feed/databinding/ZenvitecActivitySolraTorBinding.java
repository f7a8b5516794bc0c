/*
 * Binds the activity layout zenvitec_activity_benefit_hub to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up the one fragment container and throws at once if
 * it is absent.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecActivitySolraTorBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FragmentContainerView fragmentContainer;

  public ZenvitecActivitySolraTorBinding(ConstraintLayout root,
      FragmentContainerView fragmentContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ZenvitecActivitySolraTorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZenvitecActivitySolraTorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind needs; parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_activity_benefit_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenvitecActivitySolraTorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ZenvitecActivitySolraTorBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // Reached only when a lookup breaks out of the block; id still holds the resource id that was
    // not found, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
