/*
 * Binds the guide_dialog layout. Six text views (caution, complete, description, exit, subtitle
 * and title) and a background view become final fields on one ConstraintLayout root. inflate
 * creates the tree, optionally attaches it, and calls bind. bind resolves each child by id and
 * either builds the binding with all of them or throws naming the one it could not find.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class GuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LegacyRegularView caution;

  @NonNull
  public final LegacyBoldView complete;

  @NonNull
  public final LegacyRegularView description;

  @NonNull
  public final LegacyBoldView exit;

  @NonNull
  public final View guideBackground;

  @NonNull
  public final LegacyBoldView subTitle;

  @NonNull
  public final LegacyBoldView title;

  public GuideDialogBinding(@NonNull ConstraintLayout root, @NonNull LegacyRegularView caution,
      @NonNull LegacyBoldView complete, @NonNull LegacyRegularView description,
      @NonNull LegacyBoldView exit, @NonNull View guideBackground,
      @NonNull LegacyBoldView subTitle, @NonNull LegacyBoldView title) {
    this.root = root;
    this.caution = caution;
    this.complete = complete;
    this.description = description;
    this.exit = exit;
    this.guideBackground = guideBackground;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_dialog, parent, false);
    // Adding the view after inflating matches an attachToRoot true inflate, while still returning
    // the layout root to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out with id set to that
    // view's id. Order matters only for which id is reported when several are missing. For
    // example, with caution and title both gone, caution is named.
    missingId: {
      id = R.id.caution;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type.
      // A view with this id but of another class therefore throws ClassCastException rather than
      // taking the missing-view path.
      LegacyRegularView caution = ViewBindings.findChildViewById(rootView, id);
      if (caution == null) {
        break missingId;
      }

      id = R.id.complete;
      LegacyBoldView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.description;
      LegacyRegularView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exit;
      LegacyBoldView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.guide_background;
      View guideBackground = ViewBindings.findChildViewById(rootView, id);
      if (guideBackground == null) {
        break missingId;
      }

      id = R.id.sub_title;
      LegacyBoldView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      LegacyBoldView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GuideDialogBinding((ConstraintLayout) rootView, caution, complete, description,
          exit, guideBackground, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child aborts binding entirely; no partial GuideDialogBinding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
