/*
 * Holds typed references to the title_list layout: a ConstraintLayout found by the id title, a
 * label, a close text, a divider and a RecyclerView. The inflate overloads create the tree without
 * attaching it, add it to a parent if asked, and pass the root to bind. bind checks five ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;

public final class TitleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final View divider;

  @NonNull
  public final MaltTextView label;

  @NonNull
  public final RecyclerView list;

  /**
   * This is a ConstraintLayout found by R.id.title; the text views in this binding are label and
   * close.
   */
  @NonNull
  public final ConstraintLayout title;

  public TitleListBinding(@NonNull ConstraintLayout rootView, @NonNull MaltTextView close,
      @NonNull View divider, @NonNull MaltTextView label, @NonNull RecyclerView list,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.label = label;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.title_list, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.label;
      MaltTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only when all five children
      // exist.
      return new TitleListBinding((ConstraintLayout) rootView, close, divider, label, list, title);
    }
    // Example: with only list missing, id equals R.id.list here, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
