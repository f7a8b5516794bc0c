/*
 * Binds a close image, a pin icon and a message text from the pin_message layout, which is
 * inflated into a required parent that becomes the binding's root. bind looks the views up in the
 * order close, message, pin_icon, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;

public final class PinMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaltTextView message;

  @NonNull
  public final AppCompatImageView pinIcon;

  /**
   * The parameter order is close, pinIcon, message, which differs from both the field order and
   * the lookup order in bind; direct callers must follow this order.
   */
  public PinMessageBinding(@NonNull View rootView, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView pinIcon, @NonNull MaltTextView message) {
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
  public static PinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children attach to parent, and bind(parent) below searches that same parent.
    inflater.inflate(R.layout.pin_message, parent);
    return PinMessageBinding.bind(parent);
  }

  @NonNull
  public static PinMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      MaltTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      AppCompatImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      // The arguments follow the constructor's close, pinIcon, message order rather than the order
      // in which the views were looked up.
      return new PinMessageBinding(rootView, close, pinIcon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
