package uf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

/** Binding of view_malt_bottom_sheet_top, a merge layout whose handle attaches to the parent. */
public final class MaltBottomSheetTopBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View handle;

  private MaltBottomSheetTopBinding(@NonNull View root, @NonNull View handle) {
    this.root = root;
    this.handle = handle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MaltBottomSheetTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_malt_bottom_sheet_top, parent);
    return bind(parent);
  }

  @NonNull
  public static MaltBottomSheetTopBinding bind(@NonNull View rootView) {
    int id = R.id.handle;
    View handle = ViewBindings.findChildViewById(rootView, id);
    if (handle != null) {
      return new MaltBottomSheetTopBinding(rootView, handle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
