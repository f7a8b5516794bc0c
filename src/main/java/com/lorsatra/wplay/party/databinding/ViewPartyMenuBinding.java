/*
 * View binding for the view_party_menu layout, a FrameLayout root holding a party_icon image view.
 * inflate creates the layout and optionally attaches it, then bind looks up the child and throws
 * if the child is absent.
 */
package com.lorsatra.wplay.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.party.R;

public final class ViewPartyMenuBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView partyIcon;

  private ViewPartyMenuBinding(FrameLayout rootView,
      AppCompatImageView partyIcon) {
    this.rootView = rootView;
    this.partyIcon = partyIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewPartyMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPartyMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_party_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPartyMenuBinding bind(View rootView) {
    int id;
    // Labeled block: a missing child breaks out to the exception that names the resource. A root
    // that is not a FrameLayout fails the cast instead.
    missingId: {
      id = R.id.party_icon;
      AppCompatImageView partyIcon = ViewBindings.findChildViewById(rootView, id);
      if (partyIcon == null) {
        break missingId;
      }

      return new ViewPartyMenuBinding((FrameLayout) rootView, partyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
