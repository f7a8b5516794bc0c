package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import cell3.LayoutResources;

/**
 * Binds any view type; the root is kept as a plain View with no cast and no child lookups.
 */
public final class UnknownCellBinding implements ViewBinding {
  public final View root;

  public UnknownCellBinding(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static UnknownCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UnknownCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below if requested.
    View root = inflater.inflate(LayoutResources.view_unknown_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UnknownCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnknownCellBinding(rootView);
  }
}
