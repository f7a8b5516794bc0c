/*
 * Holds typed references to an icon and a text view found under one root view. bind looks both up
 * by id and throws naming the first one it cannot find, and inflate first inflates the keep-button
 * layout into a required parent and then binds against that parent, so the parent becomes the
 * root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import app.ids.AppResources;

public final class KeepButtonBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView maltKeepIcon;

  public final MaltTextView maltKeepTextView;

  public KeepButtonBinding(View rootView, AppCompatImageView maltKeepIcon,
      MaltTextView maltKeepTextView) {
    this.rootView = rootView;
    this.maltKeepIcon = maltKeepIcon;
    this.maltKeepTextView = maltKeepTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the icon first, then the text view; if both are absent, the message names the icon's
   * id because the block is left at the first null.
   */
  public static KeepButtonBinding bind(View rootView) {
    // A missing child breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      id = AppResources.ViewIds.maltKeepIcon;
      AppCompatImageView maltKeepIcon = ViewBindings.findChildViewById(rootView, id);
      if (maltKeepIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltKeepTextView;
      MaltTextView maltKeepTextView = ViewBindings.findChildViewById(rootView, id);
      if (maltKeepTextView == null) {
        break missingId;
      }

      return new KeepButtonBinding(rootView, maltKeepIcon, maltKeepTextView);
    }
    // getResourceName returns the full package:type/entry name for the id held at the break, and
    // throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A non-null parent makes the inflater attach the layout's children to it, and bind then
   * searches that same parent, so getRoot returns the caller's parent, not a new view.
   */
  public static KeepButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.malt_keep_button, parent);
    return bind(parent);
  }
}
