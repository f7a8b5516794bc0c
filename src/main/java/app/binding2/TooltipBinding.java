/*
 * Holds typed references to the tooltip layout's arrow, close icon, message text and message
 * container. inflate puts the layout's views straight into the caller's parent and binds against
 * that parent, so the parent is the root; bind returns a binding only when all four lookups
 * succeed.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.party.view.RhombusView;

public final class TooltipBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind, hence typed only as View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RhombusView arrow;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaltTextView message;

  @NonNull
  public final ConstraintLayout messageContainer;

  public TooltipBinding(@NonNull View rootView, @NonNull RhombusView arrow,
      @NonNull AppCompatImageView close, @NonNull MaltTextView message,
      @NonNull ConstraintLayout messageContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.close = close;
    this.message = message;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, as it both receives the views and becomes the root; null fails here
    // with a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views to parent immediately.
    inflater.inflate(R.layout.tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // If close and message_container are both absent, break fires at close, so that name is
    // reported.
    missingId: {
      id = R.id.arrow;
      RhombusView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.message_container;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      return new TooltipBinding(rootView, arrow, close, message, messageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
