/*
 * Binds the summary layout by looking up its icon and two text views by id. A missing child fails
 * at once, and the error names that child's resource. The lookups run in order inside a labeled
 * block, and any null result breaks out to the throw. A binding object is therefore built only
 * when all three children are found.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cell3.LayoutResources;
import cell3.ViewIds;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class SummaryBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView icon;

  /**
   * This field holds the same view as root, because bind casts rootView for both.
   */
  public final ConstraintLayout infoArea;

  public final MaltTextView message1;

  public final MaltTextView message2;

  public SummaryBinding(AppCompatImageView icon, ConstraintLayout root,
      ConstraintLayout infoArea, MaltTextView message1,
      MaltTextView message2) {
    this.root = root;
    this.icon = icon;
    this.infoArea = infoArea;
    this.message1 = message1;
    this.message2 = message2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked, so the lookups in bind
    // always search the new root.
    View root = inflater.inflate(LayoutResources.view_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SummaryBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was looked up last.
    int id;
    // Lookups run icon, then message1, then message2. The first missing child stops the rest, so
    // the exception names only that id.
    missingId: {
      id = ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This child needs no lookup: it is the root view itself, so it cannot be missing.
      ConstraintLayout infoArea = (ConstraintLayout) rootView;

      id = ViewIds.message1;
      MaltTextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = ViewIds.message2;
      MaltTextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException.
      return new SummaryBinding(icon, (ConstraintLayout) rootView, infoArea, message1, message2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
