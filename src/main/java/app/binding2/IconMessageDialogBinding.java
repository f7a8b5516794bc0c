/*
 * Holds typed references to the icon_message_dialog views: two close images, a close group, a
 * large and a small icon, a title, a message and a button. Unlike the single-root layouts, this
 * one is inflated straight into a required parent, and that parent becomes the binding's root, so
 * getRoot() returns the ViewGroup passed to inflate. bind resolves the eight child views by id in
 * alphabetical order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

public final class IconMessageDialogBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was called with; it is typed View
   * because no cast is applied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView bgClose;

  @NonNull
  public final WImageView bigIcon;

  @NonNull
  public final MaltTextView button;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, but it is still a required
   * lookup here like the others.
   */
  @NonNull
  public final Group close;

  @NonNull
  public final AppCompatImageView closeX;

  @NonNull
  public final MaltTextView message;

  @NonNull
  public final WImageView smallIcon;

  @NonNull
  public final MaltTextView title;

  public IconMessageDialogBinding(@NonNull View rootView, @NonNull AppCompatImageView bgClose,
      @NonNull WImageView bigIcon, @NonNull MaltTextView button, @NonNull Group close,
      @NonNull AppCompatImageView closeX, @NonNull MaltTextView message,
      @NonNull WImageView smallIcon, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.bgClose = bgClose;
    this.bigIcon = bigIcon;
    this.button = button;
    this.close = close;
    this.closeX = closeX;
    this.message = message;
    this.smallIcon = smallIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's content to parent; its return value is not needed
    // because bind runs on parent, which now contains the new children.
    inflater.inflate(R.layout.icon_message_dialog, parent);
    return IconMessageDialogBinding.bind(parent);
  }

  @NonNull
  public static IconMessageDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and the error path after the block reads it.
    int id;
    missingId: {
      id = R.id.bg_close;
      AppCompatImageView bgClose = ViewBindings.findChildViewById(rootView, id);
      if (bgClose == null) {
        break missingId;
      }

      id = R.id.big_icon;
      WImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.button;
      MaltTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      Group close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_x;
      AppCompatImageView closeX = ViewBindings.findChildViewById(rootView, id);
      if (closeX == null) {
        break missingId;
      }

      id = R.id.message;
      MaltTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.small_icon;
      WImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type can be the root, as long as all eight ids are
      // found beneath it.
      return new IconMessageDialogBinding(rootView, bgClose, bigIcon, button, close, closeX,
          message, smallIcon, title);
    }
    // Example: if close_x is missing, the four earlier lookups succeed, id is R.id.close_x at the
    // break, and the exception names that id; message, small_icon and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
