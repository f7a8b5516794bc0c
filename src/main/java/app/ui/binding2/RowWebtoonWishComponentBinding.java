/*
 * Binds a wish-list row that is inflated into a parent the caller supplies. The row has a
 * RecyclerView of cell images and a header with an image, keep button, subtitle and title. inflate
 * validates parent, inflates the layout into it and binds that same parent, which becomes the
 * stored root. bind resolves six child ids in a fixed order and returns a binding only when all
 * are present; otherwise it throws with the name of the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.navigation.top.MaltKeepButton;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowWebtoonWishComponentBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final RecyclerView cellImageList;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ShapeableImageView headerImage;

  @NonNull
  public final MaltKeepButton keepButton;

  @NonNull
  public final MaltTextView subtitle;

  @NonNull
  public final MaltTextView title;

  public RowWebtoonWishComponentBinding(@NonNull View root,
      @NonNull RecyclerView cellImageList, @NonNull ConstraintLayout headerContainer,
      @NonNull ShapeableImageView headerImage, @NonNull MaltKeepButton keepButton,
      @NonNull MaltTextView subtitle, @NonNull MaltTextView title) {
    this.root = root;
    this.cellImageList = cellImageList;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.keepButton = keepButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RowWebtoonWishComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside parent. The value returned by inflate is not needed, because bind
    // searches parent directly.
    inflater.inflate(AppResources.LayoutIds.row_webtoon_wish_component, parent);
    return bind(parent);
  }

  @NonNull
  public static RowWebtoonWishComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is cell_image_list, headerContainer, headerImage, keepButton, subtitle,
    // title. For example, with keepButton and title both absent, the break happens at keepButton
    // and title is never looked up.
    missingId: {
      id = AppResources.ViewIds.cell_image_list;
      RecyclerView cellImageList = ViewBindings.findChildViewById(rootView, id);
      if (cellImageList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerImage;
      ShapeableImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.keepButton;
      MaltKeepButton keepButton = ViewBindings.findChildViewById(rootView, id);
      if (keepButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitle;
      MaltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // subtitle comes before title in the argument list. Both are MaltTextView, so swapping them
      // would compile and quietly mix up the two fields.
      return new RowWebtoonWishComponentBinding(rootView, cellImageList, headerContainer,
          headerImage, keepButton, subtitle, title);
    }
    // Only a break reaches this line. getResourceName turns the numeric id of the missing view
    // into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
