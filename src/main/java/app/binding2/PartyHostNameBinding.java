/*
 * Binds a ConstraintLayout-rooted layout holding an image view, two text views and an inner
 * ConstraintLayout holder. inflate creates the tree and delegates to bind. bind looks up each
 * child in turn and throws, naming the first one missing, before any binding is built.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class PartyHostNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hostCrown;

  @NonNull
  public final MaltTextView message;

  @NonNull
  public final MaltTextView name;

  @NonNull
  public final ConstraintLayout nameHolder;

  /**
   * Parameter order differs from field order. hostCrown comes first and rootView second, then
   * nameHolder, message and name, so callers must follow this signature rather than the field
   * list.
   */
  public PartyHostNameBinding(@NonNull AppCompatImageView hostCrown,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout nameHolder,
      @NonNull MaltTextView message, @NonNull MaltTextView name) {
    this.rootView = rootView;
    this.hostCrown = hostCrown;
    this.message = message;
    this.name = name;
    this.nameHolder = nameHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyHostNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyHostNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131624325, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyHostNameBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For example, if hostCrown and message are found
    // but name is missing, the message names the name resource.
    missingId: {
      id = R.id.hostCrown;
      AppCompatImageView hostCrown = ViewBindings.findChildViewById(rootView, id);
      if (hostCrown == null) {
        break missingId;
      }

      id = R.id.message;
      MaltTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      MaltTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameHolder;
      ConstraintLayout nameHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameHolder == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, which puts rootView second. The two
      // ConstraintLayout slots would accept each other's value, so a swap would compile without
      // complaint.
      return new PartyHostNameBinding(hostCrown, (ConstraintLayout) rootView, nameHolder, message,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
