/*
 * Gives typed access to a constraint layout and eight shapeable images from the square grid cell
 * layout. Four images have ids with "post_tile" and four have ids with "tile", each numbered 1 to
 * 4. inflate merges the layout into the supplied parent and binds that parent, so the parent
 * becomes rootView. bind requires all nine children and checks them in a fixed order. It throws at
 * the first one missing, naming its id, and otherwise builds the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class SquareGridCellBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the parent that received the layout's
   * children.
   */
  @NonNull
  public final View rootView;

  /**
   * A constraint layout child found by the gridPost id. It is checked before any image.
   */
  @NonNull
  public final ConstraintLayout gridPost;

  /**
   * The first of four post-tile images, numbered 1 to 4 by id. All four are required.
   */
  @NonNull
  public final ShapeableImageView ivSquareListCellPostTile1;

  @NonNull
  public final ShapeableImageView ivSquareListCellPostTile2;

  @NonNull
  public final ShapeableImageView ivSquareListCellPostTile3;

  @NonNull
  public final ShapeableImageView ivSquareListCellPostTile4;

  /**
   * The first of four tile images, numbered 1 to 4 by id. They are checked after all four
   * post-tile images.
   */
  @NonNull
  public final ShapeableImageView ivSquareListCellTile1;

  @NonNull
  public final ShapeableImageView ivSquareListCellTile2;

  @NonNull
  public final ShapeableImageView ivSquareListCellTile3;

  @NonNull
  public final ShapeableImageView ivSquareListCellTile4;

  public SquareGridCellBinding(@NonNull View rootView, @NonNull ConstraintLayout gridPost,
      @NonNull ShapeableImageView ivSquareListCellPostTile1,
      @NonNull ShapeableImageView ivSquareListCellPostTile2,
      @NonNull ShapeableImageView ivSquareListCellPostTile3,
      @NonNull ShapeableImageView ivSquareListCellPostTile4,
      @NonNull ShapeableImageView ivSquareListCellTile1,
      @NonNull ShapeableImageView ivSquareListCellTile2,
      @NonNull ShapeableImageView ivSquareListCellTile3,
      @NonNull ShapeableImageView ivSquareListCellTile4) {
    this.rootView = rootView;
    this.gridPost = gridPost;
    this.ivSquareListCellPostTile1 = ivSquareListCellPostTile1;
    this.ivSquareListCellPostTile2 = ivSquareListCellPostTile2;
    this.ivSquareListCellPostTile3 = ivSquareListCellPostTile3;
    this.ivSquareListCellPostTile4 = ivSquareListCellPostTile4;
    this.ivSquareListCellTile1 = ivSquareListCellTile1;
    this.ivSquareListCellTile2 = ivSquareListCellTile2;
    this.ivSquareListCellTile3 = ivSquareListCellTile3;
    this.ivSquareListCellTile4 = ivSquareListCellTile4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at run time, so this explicit check gives a clear
    // failure instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so binding runs on parent and the
    // returned view is not used.
    inflater.inflate(LayoutIds.base_square_grid_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static SquareGridCellBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. The order
    // is gridPost, then post tiles 1 to 4, then tiles 1 to 4. For example, if post tile 2 and tile
    // 3 are both missing, only post tile 2 is reported, because it is the third lookup and tile 3
    // is the eighth.
    int id;
    missingId: {
      id = ViewIds.gridPost;
      ConstraintLayout gridPost = ViewBindings.findChildViewById(rootView, id);
      if (gridPost == null) {
        break missingId;
      }

      // The four post-tile lookups run in ascending order, so a gap at tile 1 is found before one
      // at tile 4.
      id = ViewIds.iv_square_list_cell_post_tile1;
      ShapeableImageView ivSquareListCellPostTile1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareListCellPostTile1 == null) {
        break missingId;
      }

      id = ViewIds.iv_square_list_cell_post_tile2;
      ShapeableImageView ivSquareListCellPostTile2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareListCellPostTile2 == null) {
        break missingId;
      }

      id = ViewIds.iv_square_list_cell_post_tile3;
      ShapeableImageView ivSquareListCellPostTile3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareListCellPostTile3 == null) {
        break missingId;
      }

      id = ViewIds.iv_square_list_cell_post_tile4;
      ShapeableImageView ivSquareListCellPostTile4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareListCellPostTile4 == null) {
        break missingId;
      }

      // The four tile lookups begin only after all four post tiles have been found.
      id = ViewIds.iv_square_list_cell_tile1;
      ShapeableImageView ivSquareListCellTile1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareListCellTile1 == null) {
        break missingId;
      }

      id = ViewIds.iv_square_list_cell_tile2;
      ShapeableImageView ivSquareListCellTile2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareListCellTile2 == null) {
        break missingId;
      }

      id = ViewIds.iv_square_list_cell_tile3;
      ShapeableImageView ivSquareListCellTile3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareListCellTile3 == null) {
        break missingId;
      }

      id = ViewIds.iv_square_list_cell_tile4;
      ShapeableImageView ivSquareListCellTile4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareListCellTile4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field of the new binding is null.
      return new SquareGridCellBinding(rootView, gridPost, ivSquareListCellPostTile1,
          ivSquareListCellPostTile2, ivSquareListCellPostTile3, ivSquareListCellPostTile4,
          ivSquareListCellTile1, ivSquareListCellTile2, ivSquareListCellTile3,
          ivSquareListCellTile4);
    }
    // Reached only through a break. getResourceName turns the failing id into its readable
    // resource name, and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
