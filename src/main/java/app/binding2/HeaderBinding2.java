/*
 * Binds a header's bottom border, close control and title after inflating them straight into a
 * parent that the caller supplies. The parent itself becomes rootView, so getRoot returns the
 * caller's container rather than a root belonging to the header.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

import app.R;

public final class HeaderBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final MaltTextView title;

  public HeaderBinding2(@NonNull View rootView, @NonNull View bottomBorder,
      @NonNull MaltTextView close, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit check turns a null parent into a NullPointerException with the message "parent"
   * before any inflation happens. The two-argument inflate attaches the new children to parent,
   * and parent is then searched by bind.
   */
  @NonNull
  public static HeaderBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // layout resource of this binding, merged into the parent
    inflater.inflate(2131624583, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      View bottomBorder = ViewBindings.findChildViewById(rootView, R.id.bottom_border);
      if (bottomBorder == null) {
        id = R.id.bottom_border;
        break missingId;
      }

      MaltTextView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      MaltTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // No cast is made here, so rootView stays a plain View and a parent of any ViewGroup type
      // works.
      return new HeaderBinding2(rootView, bottomBorder, close, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
