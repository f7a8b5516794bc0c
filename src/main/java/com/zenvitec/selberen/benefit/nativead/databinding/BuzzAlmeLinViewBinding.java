/*
 * Binds the top-level overlay layout, whose two required children are ViewStub placeholders.
 * bind() finds both by id and throws NullPointerException naming the first one that is absent. The
 * fields hold the stubs themselves, not any layout a stub may inflate later.
 */
package com.zenvitec.selberen.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.nativead.NativeAdResources;

public final class BuzzAlmeLinViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewStub bannerStyleViewStub;

  public final ViewStub defaultViewStub;

  public BuzzAlmeLinViewBinding(ConstraintLayout rootView,
      ViewStub bannerStyleViewStub, ViewStub defaultViewStub) {
    this.rootView = rootView;
    this.bannerStyleViewStub = bannerStyleViewStub;
    this.defaultViewStub = defaultViewStub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzAlmeLinViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzAlmeLinViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // The parent is used only to build layout params. The view is attached by addView below when
    // attachToRoot is true, which needs a non-null parent.
    View root = inflater.inflate(NativeAdResources.layout.buzz_native_overlay_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzAlmeLinViewBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id that failed. For
    // example, if bannerStyleViewStub is present but defaultViewStub is not, the message names
    // defaultViewStub.
    missingId: {
      id = NativeAdResources.id.bannerStyleViewStub;
      ViewStub bannerStyleViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (bannerStyleViewStub == null) {
        break missingId;
      }

      id = NativeAdResources.id.defaultViewStub;
      ViewStub defaultViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (defaultViewStub == null) {
        break missingId;
      }

      // The root is cast only here, after both stubs were found, so a non-ConstraintLayout root
      // fails with ClassCastException only once the lookups have succeeded.
      return new BuzzAlmeLinViewBinding((ConstraintLayout) rootView, bannerStyleViewStub,
          defaultViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
