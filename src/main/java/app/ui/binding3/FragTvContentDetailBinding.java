/*
 * View binding for the content detail fragment layout, whose RelativeLayout root holds one
 * FragmentContainerView. inflate creates the tree from ResourceIds.frag_tv_content_detail, and
 * bind fetches that single child by ID. A layout lacking it fails at once with a
 * NullPointerException naming ViewIds.nav_host_container.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

public final class FragTvContentDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FragmentContainerView navHostContainer;

  public FragTvContentDetailBinding(@NonNull RelativeLayout root,
      @NonNull FragmentContainerView navHostContainer) {
    this.root = root;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragTvContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTvContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching, when asked, is done by addView, so the binding's root
    // stays the inflated view.
    View root = inflater.inflate(ResourceIds.frag_tv_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTvContentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a top element that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragTvContentDetailBinding((RelativeLayout) rootView, navHostContainer);
    }
    // Reached only through the break above, with id still set to the container's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
