/*
 * View binding for the layout ResourceIds.frag_tv_content_evaluate, whose ConstraintLayout root
 * holds a LegacyMediumView, two LegacyBoldViews and an AppCompatRatingBar. bind looks up four
 * children by ID in the order anotherSeasonEvaluate, rating, ratingBar, title, and fills
 * ratingPanel with the root itself, so root and ratingPanel are one view. The first ID not found
 * ends the lookup with a NullPointerException naming it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyMediumView;

public final class TvContentRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LegacyMediumView anotherSeasonEvaluate;

  @NonNull
  public final LegacyBoldView rating;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout ratingPanel;

  @NonNull
  public final LegacyBoldView title;

  /**
   * ratingPanel arrives separately from root, but bind passes the same object for both.
   */
  public TvContentRatingBinding(@NonNull ConstraintLayout root,
      @NonNull LegacyMediumView anotherSeasonEvaluate, @NonNull LegacyBoldView rating,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ConstraintLayout ratingPanel,
      @NonNull LegacyBoldView title) {
    this.root = root;
    this.anotherSeasonEvaluate = anotherSeasonEvaluate;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.ratingPanel = ratingPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TvContentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvContentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView attaches the returned root only when attachToParent is true.
    View root = inflater.inflate(ResourceIds.frag_tv_content_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvContentRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.anotherSeasonEvaluate;
      LegacyMediumView anotherSeasonEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (anotherSeasonEvaluate == null) {
        break missingId;
      }

      id = ViewIds.rating;
      LegacyBoldView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root doubles as ratingPanel. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast, before title is searched.
      ConstraintLayout ratingPanel = (ConstraintLayout) rootView;

      id = ViewIds.title;
      LegacyBoldView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TvContentRatingBinding((ConstraintLayout) rootView, anotherSeasonEvaluate, rating,
          ratingBar, ratingPanel, title);
    }
    // Example: if only title is missing, the three earlier checks pass, id is left at
    // ViewIds.title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
