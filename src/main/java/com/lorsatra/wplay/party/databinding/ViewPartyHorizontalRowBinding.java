/*
 * Binds a horizontal row layout whose LinearLayout root holds a section header, a RecyclerView and
 * two ComposeViews, one of them the load-state view. inflate builds the hierarchy and passes it to
 * bind. bind finds the four children by id under the root and constructs the object only when all
 * four exist; otherwise it throws with the resource name of the first missing id.
 */
package com.lorsatra.wplay.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.header.MaltSectionHeader;
import com.lorsatra.wplay.party.PartyResourceIds;

public final class ViewPartyHorizontalRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView loadStateView;

  @NonNull
  public final MaltSectionHeader maltSectionHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPartyHorizontalRowBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull ComposeView loadStateView,
      @NonNull MaltSectionHeader maltSectionHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.loadStateView = loadStateView;
    this.maltSectionHeader = maltSectionHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyHorizontalRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyHorizontalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params. With attachToParent
    // true, the row is added by addView below, and with a null parent that call throws.
    View root = inflater.inflate(PartyResourceIds.layout.view_party_horizontal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyHorizontalRowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = PartyResourceIds.Id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.loadStateView;
      ComposeView loadStateView = ViewBindings.findChildViewById(rootView, id);
      if (loadStateView == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.maltSectionHeader;
      MaltSectionHeader maltSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (maltSectionHeader == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, which can happen
      // only after all four children were found.
      return new ViewPartyHorizontalRowBinding((LinearLayout) rootView, composeView,
          loadStateView, maltSectionHeader, recyclerView);
    }
    // Reached only by a break. For example, a missing maltSectionHeader means composeView and
    // loadStateView were found, recyclerView was never checked, and id names the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
