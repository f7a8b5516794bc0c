/*
 * Wraps the season_bottom_sheet layout: a FrameLayout root and text views for a close action, a
 * title, content and a spacer, plus a divider. Both inflate overloads inflate the layout detached
 * and pass its root to bind. bind treats the root itself as the sheet container, then finds the
 * remaining five children by id. It constructs the instance or throws a NullPointerException
 * naming the first id that is missing.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class SeasonBottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The root FrameLayout itself, so this field and rootView are one object.
   */
  @NonNull
  public final FrameLayout clSeasonBottomSheet;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final View divider;

  @NonNull
  public final MaltTextView showMoreContent;

  @NonNull
  public final MaltTextView showMoreTitle;

  /**
   * Typed as a text view, so the view with id space in the layout must be a MaltTextView for the
   * assignment to hold.
   */
  @NonNull
  public final MaltTextView space;

  public SeasonBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clSeasonBottomSheet, @NonNull MaltTextView close,
      @NonNull View divider, @NonNull MaltTextView showMoreContent,
      @NonNull MaltTextView showMoreTitle, @NonNull MaltTextView space) {
    this.rootView = rootView;
    this.clSeasonBottomSheet = clSeasonBottomSheet;
    this.close = close;
    this.divider = divider;
    this.showMoreContent = showMoreContent;
    this.showMoreTitle = showMoreTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the FrameLayout root. The optional addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.season_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The first step only casts the root and sets no id. A root that is not a FrameLayout throws
    // ClassCastException here, before any lookup.
    missingId: {
      FrameLayout clSeasonBottomSheet = (FrameLayout) rootView;

      // From here on, each lookup stores its id first. A null result breaks out with id naming
      // that view, and later ones are skipped.
      id = R.id.close;
      MaltTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.show_more_content;
      MaltTextView showMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (showMoreContent == null) {
        break missingId;
      }

      id = R.id.show_more_title;
      MaltTextView showMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTitle == null) {
        break missingId;
      }

      id = R.id.space;
      MaltTextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Both the root and the container argument are the same cast root view.
      return new SeasonBottomSheetBinding((FrameLayout) rootView, clSeasonBottomSheet, close,
          divider, showMoreContent, showMoreTitle, space);
    }
    // Maps the last id tried to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
