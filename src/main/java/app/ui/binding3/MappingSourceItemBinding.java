/*
 * View binding for the mapping source item layout, holding an icon image and a title text view.
 * bind looks up the icon and then the title, and throws a NullPointerException with the resource
 * name of the first one missing. inflate attaches the layout to a non-null parent and binds the
 * parent as the root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;

public final class MappingSourceItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LegacyMediumView title;

  public MappingSourceItemBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull LegacyMediumView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MappingSourceItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error below can name it.
    int id;
    missingId: {
      id = ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.title;
      LegacyMediumView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children were found, so the binding can be built.
      return new MappingSourceItemBinding(rootView, icon, title);
    }
    // Example: with the icon present and the title absent, id is still ViewIds.title and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MappingSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so parent becomes the binding's root.
    inflater.inflate(ResourceIds.view_tv_mapping_source_item, parent);
    return bind(parent);
  }
}
