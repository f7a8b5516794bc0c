package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.MaltToolbar;

/**
 * Binds R.layout.new_arrival: the new arrivals toolbar over the container the grid page goes in.
 */
public final class NewArrivalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaltToolbar newArrivalToolbar;

  public NewArrivalBinding(@NonNull LinearLayout root, @NonNull FrameLayout container,
      @NonNull MaltToolbar newArrivalToolbar) {
    this.root = root;
    this.container = container;
    this.newArrivalToolbar = newArrivalToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewArrivalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.newArrivalToolbar;
      MaltToolbar newArrivalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalToolbar == null) {
        break missingId;
      }

      return new NewArrivalBinding((LinearLayout) rootView, container, newArrivalToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
