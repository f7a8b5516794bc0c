/*
 * Binds an icon and a text view from the icon_text_item layout, which is inflated directly into a
 * required parent that then serves as the binding's root. bind resolves icon first and text
 * second, and throws a NullPointerException naming whichever one it finds missing first.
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

public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaltTextView text;

  public IconTextItemBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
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
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", since this layout has no other place
    // to attach its content.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's children to parent; bind then searches parent, so getRoot() returns the
    // parent itself.
    inflater.inflate(R.layout.icon_text_item, parent);
    return IconTextItemBinding.bind(parent);
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      MaltTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new IconTextItemBinding(rootView, icon, text);
    }
    // Example: if icon is found but text is not, id holds R.id.text here and the exception names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
