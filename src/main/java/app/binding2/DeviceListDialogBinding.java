/*
 * Binds the device_list_dialog layout, whose root must be a ScrollView, to typed fields for its
 * text views and button container. Both inflate overloads go through the three-argument form,
 * which builds the hierarchy and passes its root to bind. bind finds each view by id in a fixed
 * order and throws as soon as one is absent, so a binding returned by bind has every field set.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class DeviceListDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaltTextView action;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final MaltTextView devices;

  @NonNull
  public final MaltTextView message;

  @NonNull
  public final MaltTextView title;

  public DeviceListDialogBinding(@NonNull ScrollView rootView, @NonNull MaltTextView action,
      @NonNull LinearLayout buttonContainer, @NonNull MaltTextView close,
      @NonNull MaltTextView devices, @NonNull MaltTextView message, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.devices = devices;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.device_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // With six lookups, a layout missing both close and message reports close, the earlier one,
    // since break leaves at the first null.
    missingId: {
      id = R.id.action;
      MaltTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      MaltTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.devices;
      MaltTextView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.message;
      MaltTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a ScrollView fails
      // here with ClassCastException.
      return new DeviceListDialogBinding((ScrollView) rootView, action, buttonContainer, close,
          devices, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
