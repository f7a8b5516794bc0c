/*
 * Gives typed access to the single text view of the badge cell layout, whose views are merged into
 * a parent the caller supplies. inflate adds that layout's content to the parent and then binds
 * the parent itself, so rootView is the parent and not a new view. bind fails at once, naming the
 * missing resource, if no text child is found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class BadgeCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltTextView text;

  public BadgeCellBinding(@NonNull View rootView, @NonNull MaltTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails with a clear message
    // before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.item_cell_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgeCellBinding bind(@NonNull View rootView) {
    int id = ViewIds.text;
    MaltTextView text = ViewBindings.findChildViewById(rootView, id);
    // A missing child is reported with getResourceName, which turns the numeric id into its
    // package:type/name form.
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BadgeCellBinding(rootView, text);
  }
}
