package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

/**
 * Holds the views of icon_text_item (an icon and a Malt text; icon_text holds a legacy text view), inflated
 * into the caller's parent, so rootView is that parent.
 */
public final class IconTextBinding3 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final MaltTextView text;

  public IconTextBinding3(@NonNull View rootView, @NonNull View icon,
      @NonNull MaltTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout's views become children of parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the views to parent right away.
    inflater.inflate(R.layout.icon_text_item, parent);
    return bind(parent);
  }

  @NonNull
  public static IconTextBinding3 bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. The search
    // runs over all of parent.
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      MaltTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new IconTextBinding3(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
