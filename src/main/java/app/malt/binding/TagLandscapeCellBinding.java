package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltTagLandscapeCell;

public final class TagLandscapeCellBinding implements ViewBinding {
  public final MaltTagLandscapeCell root;

  public TagLandscapeCellBinding(MaltTagLandscapeCell root) {
    this.root = root;
  }

  @Override
  public MaltTagLandscapeCell getRoot() {
    return root;
  }

  public static TagLandscapeCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagLandscapeCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by hand below.
    View root = inflater.inflate(LayoutResources.view_tag_landscape_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagLandscapeCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaltTagLandscapeCell, so a layout with another root type makes this cast
    // throw.
    return new TagLandscapeCellBinding((MaltTagLandscapeCell) rootView);
  }
}
