/*
 * Holds typed references to the season_list_dialog layout: a header layout, title and close texts,
 * a divider, a season RecyclerView and a LinearLayout container. inflate creates the tree
 * detached, optionally adds it to a parent, and passes the root to bind. bind resolves six
 * children by id, throws on the first one missing, and then casts the root to ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;

public final class SeasonListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView seasonRecyclerview;

  @NonNull
  public final MaltTextView title;

  /**
   * Stores the references without checking them; only bind verifies that each id exists.
   */
  public SeasonListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaltTextView close,
      @NonNull LinearLayout dialogContainer, @NonNull View divider,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView seasonRecyclerview,
      @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContainer = dialogContainer;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.seasonRecyclerview = seasonRecyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets an unattached tree and adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs in order
    // to cast it to ConstraintLayout; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.season_list_dialog, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      MaltTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.season_recyclerview;
      RecyclerView seasonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (seasonRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException, but only after all six
      // lookups have succeeded.
      return new SeasonListDialogBinding((ConstraintLayout) rootView, close, dialogContainer,
          divider, headerLayout, seasonRecyclerview, title);
    }
    // Example: when header_layout is missing, close, dialog_container and divider have already
    // been found, id holds R.id.header_layout, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
