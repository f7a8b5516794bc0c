package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltTagCell;

public final class TagCellBinding implements ViewBinding {
  public final MaltTagCell root;

  public TagCellBinding(MaltTagCell root) {
    this.root = root;
  }

  @Override
  public MaltTagCell getRoot() {
    return root;
  }

  public static TagCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below if requested.
    View root = inflater.inflate(LayoutResources.view_tag_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaltTagCell, otherwise this cast throws ClassCastException.
    return new TagCellBinding((MaltTagCell) rootView);
  }
}
