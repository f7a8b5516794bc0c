/*
 * Binds a recommendation cell's icon and title under one root. bind finds the icon, then the
 * title, and throws for the first absent id; inflate fills a required parent with the cell layout
 * and binds that parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import app.ids.AppResources;

public final class RecLogicCellBinding implements ViewBinding {
  public final View rootView;

  public final ImageView maltRecIcon;

  public final MaltTextView maltRecTitle;

  public RecLogicCellBinding(View rootView, ImageView maltRecIcon, MaltTextView maltRecTitle) {
    this.rootView = rootView;
    this.maltRecIcon = maltRecIcon;
    this.maltRecTitle = maltRecTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Only two lookups; declaring the icon as ImageView lets any ImageView subclass under that id
   * satisfy it.
   */
  public static RecLogicCellBinding bind(View rootView) {
    // A missing child breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      id = AppResources.ViewIds.maltRecIcon;
      ImageView maltRecIcon = ViewBindings.findChildViewById(rootView, id);
      if (maltRecIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltRecTitle;
      MaltTextView maltRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltRecTitle == null) {
        break missingId;
      }

      return new RecLogicCellBinding(rootView, maltRecIcon, maltRecTitle);
    }
    // The name reported is that of the icon's id whenever the icon is absent, even if the title is
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The non-null parent is both the inflation target and the view that bind searches and getRoot
   * returns.
   */
  public static RecLogicCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.malt_item_rec_logic_cell, parent);
    return bind(parent);
  }
}
