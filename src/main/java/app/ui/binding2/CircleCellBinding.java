/*
 * Holds typed references to six child views of the circle-cell layout, together with the view they
 * were found under. The static bind looks each child up by id in a fixed order and builds a
 * binding only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. The static inflate first inflates the layout into a required parent and then binds that
 * same parent, so getRoot returns the parent rather than a separate layout root. Every field is
 * final and is set once, by the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.malt_android.view.MaltCheckableShapeableImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CircleCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltCheckableShapeableImageView dim;

  @NonNull
  public final MaltTextView fallbackTitle;

  @NonNull
  public final ShapeableImageView ivCircleCell;

  @NonNull
  public final MaltCheckableShapeableImageView like;

  @NonNull
  public final MaltTextView tvCircleCellSubtitle;

  @NonNull
  public final MaltTextView tvCircleCellTitle;

  public CircleCellBinding(@NonNull View rootView,
      @NonNull MaltCheckableShapeableImageView dim, @NonNull MaltTextView fallbackTitle,
      @NonNull ShapeableImageView ivCircleCell,
      @NonNull MaltCheckableShapeableImageView like,
      @NonNull MaltTextView tvCircleCellSubtitle, @NonNull MaltTextView tvCircleCellTitle) {
    this.rootView = rootView;
    this.dim = dim;
    this.fallbackTitle = fallbackTitle;
    this.ivCircleCell = ivCircleCell;
    this.like = like;
    this.tvCircleCellSubtitle = tvCircleCellSubtitle;
    this.tvCircleCellTitle = tvCircleCellTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleCellBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that id's resource name.
    int id;
    // id lives outside the labelled block so that after a break it still holds the id whose lookup
    // just failed, which the code after the block turns into a name.
    missingId: {
      id = AppResources.ViewIds.dim;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // child with this id but a different view class throws ClassCastException instead of taking
      // the null branch.
      MaltCheckableShapeableImageView dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fallbackTitle;
      MaltTextView fallbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fallbackTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_circle_cell;
      ShapeableImageView ivCircleCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleCell == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like;
      MaltCheckableShapeableImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_circle_cell_subtitle;
      MaltTextView tvCircleCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleCellSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_circle_cell_title;
      MaltTextView tvCircleCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleCellTitle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null, and the argument order
      // must match the constructor's parameter order.
      return new CircleCellBinding(rootView, dim, fallbackTitle, ivCircleCell, like,
          tvCircleCellSubtitle, tvCircleCellTitle);
    }
    // For example, if dim and fallbackTitle are found but iv_circle_cell is not, id still holds
    // iv_circle_cell and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CircleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, because the
    // parent is both the inflation target and the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the children bind searches for
    // end up under parent.
    inflater.inflate(AppResources.LayoutIds.item_circle_cell, parent);
    return CircleCellBinding.bind(parent);
  }
}
