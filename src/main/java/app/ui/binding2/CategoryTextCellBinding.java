/*
 * Gives typed access to the chevron image, the icon image and the title text of the category text
 * cell layout. inflate merges the layout into the supplied parent and then calls bind on that
 * parent. bind finds each child by id in a fixed order and throws, naming the first missing id,
 * rather than return a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class CategoryTextCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaltTextView title;

  public CategoryTextCellBinding(@NonNull View rootView, @NonNull AppCompatImageView chevron,
      @NonNull AppCompatImageView icon, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since the annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached directly under parent, so the parent serves as rootView.
    inflater.inflate(LayoutIds.item_category_text_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static CategoryTextCellBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If both icon and title are missing, the message names
    // icon, because chevron, icon and title are checked in that order and the first failure breaks
    // out.
    int id;
    missingId: {
      id = ViewIds.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed.
      return new CategoryTextCellBinding(rootView, chevron, icon, title);
    }
    // Reached only through a break from the labeled block. getResourceName gives the readable name
    // of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
