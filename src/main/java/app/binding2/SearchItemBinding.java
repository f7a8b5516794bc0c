/*
 * Wraps the search_item layout: an edit text, a progress bar, a thumbnail image and title and
 * subtitle text views under a ConstraintLayout root. Both inflate overloads inflate the layout
 * detached and hand its root to bind. bind looks up the five children in a fixed order and builds
 * the instance, or throws a NullPointerException naming the first one it could not find.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LegacyRegularView subtitle;

  @NonNull
  public final WImageView thumbnail;

  @NonNull
  public final LegacyRegularView title;

  public SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ProgressBar progressBar, @NonNull LegacyRegularView subtitle,
      @NonNull WImageView thumbnail, @NonNull LegacyRegularView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs. Attaching is
    // done separately, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is edit_text, progress_bar, subtitle, thumbnail, title. A null result jumps past
    // the return with id set to the failing view, and later views are not searched.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LegacyRegularView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      WImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or a ClassCastException is thrown once all
      // five children were found.
      return new SearchItemBinding((ConstraintLayout) rootView, editText, progressBar, subtitle,
          thumbnail, title);
    }
    // The failing id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
