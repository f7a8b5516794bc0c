/*
 * Binds pinned_message by inflating it straight into a caller's parent, then finding the close
 * button, message text and pin icon under that parent. The binding's root is the parent itself,
 * not a view of its own, so getRoot hands back the caller's group. Only this attach-into-parent
 * inflate exists, and bind throws NullPointerException naming the first missing child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

public final class PinnedMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatImageView pinIcon;

  public PinnedMessageBinding(@NonNull View rootView, @NonNull FrameLayout close,
      @NonNull TextView message, @NonNull AppCompatImageView pinIcon) {
    this.rootView = rootView;
    this.close = close;
    this.message = message;
    this.pinIcon = pinIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails with the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to it, so bind
    // searches the whole parent.
    inflater.inflate(R.layout.pinned_message, parent);
    return bind(parent);
  }

  @NonNull
  public static PinnedMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      // Order is close, message, pin icon; only the first absent one is reported.
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      AppCompatImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      // No cast here: any View type can serve as the root, matching the parent passed to inflate.
      return new PinnedMessageBinding(rootView, close, message, pinIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
