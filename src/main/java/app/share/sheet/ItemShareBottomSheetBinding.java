/*
 * Binds the share bottom-sheet item layout to typed view references. inflate inflates the layout
 * without attaching it, optionally adds the root to the parent, then hands off to bind. bind looks
 * up the description, icon and label children by ID and wraps them together with the root. If a
 * child is missing, bind throws with the resource name of the first one not found.
 */
package app.share.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.LayoutIds;
import app.layout.ResourceIds;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

public final class ItemShareBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView description;

  @NonNull
  public final WImageView icon;

  @NonNull
  public final MaltTextView label;

  public ItemShareBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaltTextView description, @NonNull WImageView icon, @NonNull MaltTextView label) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards makes the call return the
    // inflated root rather than the parent, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.item_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the check, so breaking out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = ResourceIds.description;
      MaltTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      WImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.label;
      MaltTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ItemShareBottomSheetBinding((ConstraintLayout) rootView, description, icon,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
