/*
 * View binding for the layout ResourceIds.dialog_tv_watching_source: a ConstraintLayout root
 * holding a close WImageView and two LinearLayoutCompat containers, selectPanel and
 * selectableItemsContainer. inflate creates the tree and passes it to bind, which finds the three
 * children in that order and builds one holder. A missing child stops the lookup and throws a
 * NullPointerException that names the resource. The binding holds only view references and keeps
 * no listeners or other state.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.image.WImageView;

public final class MappingSourceDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WImageView close;

  @NonNull
  public final LinearLayoutCompat selectPanel;

  @NonNull
  public final LinearLayoutCompat selectableItemsContainer;

  public MappingSourceDialogBinding(@NonNull ConstraintLayout root, @NonNull WImageView close,
      @NonNull LinearLayoutCompat selectPanel,
      @NonNull LinearLayoutCompat selectableItemsContainer) {
    this.root = root;
    this.close = close;
    this.selectPanel = selectPanel;
    this.selectableItemsContainer = selectableItemsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MappingSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MappingSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned root is the inflated layout; it is attached to parent
    // by addView only when requested.
    View root = inflater.inflate(ResourceIds.dialog_tv_watching_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MappingSourceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.close;
      WImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.selectPanel;
      LinearLayoutCompat selectPanel = ViewBindings.findChildViewById(rootView, id);
      if (selectPanel == null) {
        break missingId;
      }

      // Looked up last, and its absence still aborts the whole bind even when close and
      // selectPanel exist.
      id = ViewIds.selectableItemsContainer;
      LinearLayoutCompat selectableItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectableItemsContainer == null) {
        break missingId;
      }

      return new MappingSourceDialogBinding((ConstraintLayout) rootView, close, selectPanel,
          selectableItemsContainer);
    }
    // getResourceName turns the int ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
