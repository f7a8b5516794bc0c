/*
 * Collects the twelve views of a section header under one root: a row image, two constraint
 * containers for thumbnails and title, a count text, three thumbnail images, a wrapper for a more
 * button, and four text views for more, two subtitles and a title. bind resolves all twelve ids in
 * field order and throws with the name of the first one absent, so a layout must supply every id
 * to bind. inflate attaches the header layout's children to a non-null parent and binds that
 * parent, which then serves as the root returned by getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;
import app.ids.AppResources;

public final class SectionHeaderBinding implements ViewBinding {
  public final View rootView;

  public final ShapeableImageView ivRowImage;

  public final ConstraintLayout maltClThumbnail;

  public final ConstraintLayout maltClTitle;

  public final MaltTextView maltSectionHeaderCount;

  public final ShapeableImageView maltSectionThumbnailF;

  public final ShapeableImageView maltSectionThumbnailS;

  public final ShapeableImageView maltSectionThumbnailT;

  public final ConstraintLayout moreButtonWrapper;

  public final MaltTextView tvRowMore;

  public final MaltTextView tvRowSubtitleBottom;

  public final MaltTextView tvRowSubtitleTop;

  public final MaltTextView tvRowTitle;

  /**
   * Takes the twelve views as given with no null checks; bind constructs only once every lookup
   * has produced a view.
   */
  public SectionHeaderBinding(View rootView, ShapeableImageView ivRowImage,
      ConstraintLayout maltClThumbnail, ConstraintLayout maltClTitle,
      MaltTextView maltSectionHeaderCount, ShapeableImageView maltSectionThumbnailF,
      ShapeableImageView maltSectionThumbnailS, ShapeableImageView maltSectionThumbnailT,
      ConstraintLayout moreButtonWrapper, MaltTextView tvRowMore, MaltTextView tvRowSubtitleBottom,
      MaltTextView tvRowSubtitleTop, MaltTextView tvRowTitle) {
    this.rootView = rootView;
    this.ivRowImage = ivRowImage;
    this.maltClThumbnail = maltClThumbnail;
    this.maltClTitle = maltClTitle;
    this.maltSectionHeaderCount = maltSectionHeaderCount;
    this.maltSectionThumbnailF = maltSectionThumbnailF;
    this.maltSectionThumbnailS = maltSectionThumbnailS;
    this.maltSectionThumbnailT = maltSectionThumbnailT;
    this.moreButtonWrapper = moreButtonWrapper;
    this.tvRowMore = tvRowMore;
    this.tvRowSubtitleBottom = tvRowSubtitleBottom;
    this.tvRowSubtitleTop = tvRowSubtitleTop;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Twelve lookups run in sequence. Example: if maltSectionThumbnailS is absent, the row image,
   * both containers, the count and thumbnail F are found, id holds thumbnail S's id, and thumbnail
   * T and the remaining text views are never looked up.
   */
  public static SectionHeaderBinding bind(View rootView) {
    // A missing child breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      // findChildViewById searches inside rootView, not rootView itself, so a header whose root
      // carries one of these ids would still fail that lookup.
      id = AppResources.ViewIds.iv_row_image;
      ShapeableImageView ivRowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRowImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltClThumbnail;
      ConstraintLayout maltClThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (maltClThumbnail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltClTitle;
      ConstraintLayout maltClTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltClTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltSectionHeaderCount;
      MaltTextView maltSectionHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (maltSectionHeaderCount == null) {
        break missingId;
      }

      // The three thumbnail images are separate required lookups; dropping any of them from the
      // layout makes bind throw, not leave a field null.
      id = AppResources.ViewIds.maltSectionThumbnailF;
      ShapeableImageView maltSectionThumbnailF = ViewBindings.findChildViewById(rootView, id);
      if (maltSectionThumbnailF == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltSectionThumbnailS;
      ShapeableImageView maltSectionThumbnailS = ViewBindings.findChildViewById(rootView, id);
      if (maltSectionThumbnailS == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltSectionThumbnailT;
      ShapeableImageView maltSectionThumbnailT = ViewBindings.findChildViewById(rootView, id);
      if (maltSectionThumbnailT == null) {
        break missingId;
      }

      // The more button wrapper must be a ConstraintLayout; another view class under this id
      // throws ClassCastException at this assignment instead of reaching the null check.
      id = AppResources.ViewIds.more_button_wrapper;
      ConstraintLayout moreButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonWrapper == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_row_more;
      MaltTextView tvRowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRowMore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_row_subtitle_bottom;
      MaltTextView tvRowSubtitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRowSubtitleBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_row_subtitle_top;
      MaltTextView tvRowSubtitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRowSubtitleTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_row_title;
      MaltTextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      return new SectionHeaderBinding(rootView, ivRowImage, maltClThumbnail, maltClTitle,
          maltSectionHeaderCount, maltSectionThumbnailF, maltSectionThumbnailS, maltSectionThumbnailT,
          moreButtonWrapper, tvRowMore, tvRowSubtitleBottom, tvRowSubtitleTop, tvRowTitle);
    }
    // Only one id is ever reported: the first missing view in lookup order, even if several later
    // ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Rejecting null keeps inflate and bind on the same view group: the children are attached to
   * parent, and parent is the view that is searched.
   */
  public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.malt_section_header, parent);
    return bind(parent);
  }
}
