/*
 * Holds typed references to the play speed dialog: a FrameLayout root and eleven views under it,
 * including a WSeekBar, a Guideline and five numbered play speed text views. Both inflate
 * overloads end in bind. bind looks the eleven views up by id in declaration order. It either
 * returns a binding with every field set or throws NullPointerException naming the first id it
 * could not find. The root is the only view obtained by cast rather than by lookup.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.view.widget.seekbar.WSeekBar;

public final class PlaySpeedDialogBinding implements ViewBinding {
  /**
   * The root is a FrameLayout; the dialog's ConstraintLayout is the separate dialogContainer
   * field, found below it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final WSeekBar seekBar;

  @NonNull
  public final MaltTextView textViewPlaySpeed1;

  @NonNull
  public final MaltTextView textViewPlaySpeed2;

  @NonNull
  public final MaltTextView textViewPlaySpeed3;

  @NonNull
  public final MaltTextView textViewPlaySpeed4;

  @NonNull
  public final MaltTextView textViewPlaySpeed5;

  @NonNull
  public final MaltTextView title;

  /**
   * Takes twelve views, root included, and stores them in the matching fields without checks.
   */
  public PlaySpeedDialogBinding(@NonNull FrameLayout rootView, @NonNull MaltTextView close,
      @NonNull ConstraintLayout dialogContainer, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull WSeekBar seekBar,
      @NonNull MaltTextView textViewPlaySpeed1, @NonNull MaltTextView textViewPlaySpeed2,
      @NonNull MaltTextView textViewPlaySpeed3, @NonNull MaltTextView textViewPlaySpeed4,
      @NonNull MaltTextView textViewPlaySpeed5, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContainer = dialogContainer;
    this.divider = divider;
    this.guideline = guideline;
    this.seekBar = seekBar;
    this.textViewPlaySpeed1 = textViewPlaySpeed1;
    this.textViewPlaySpeed2 = textViewPlaySpeed2;
    this.textViewPlaySpeed3 = textViewPlaySpeed3;
    this.textViewPlaySpeed4 = textViewPlaySpeed4;
    this.textViewPlaySpeed5 = textViewPlaySpeed5;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned binding's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching, if requested, is done
    // by the addView call below.
    View root = inflater.inflate(R.layout.play_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySpeedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order matters only for the error. For example, with textViewPlaySpeed3 missing,
    // the first seven steps pass and the throw names textViewPlaySpeed3's id, even if later views
    // are missing too.
    missingId: {
      id = R.id.close;
      MaltTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      WSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The five speed text views use camel case ids, so their resource names appear in that form
      // in any missing-view message.
      id = R.id.textViewPlaySpeed1;
      MaltTextView textViewPlaySpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaySpeed1 == null) {
        break missingId;
      }

      id = R.id.textViewPlaySpeed2;
      MaltTextView textViewPlaySpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaySpeed2 == null) {
        break missingId;
      }

      id = R.id.textViewPlaySpeed3;
      MaltTextView textViewPlaySpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaySpeed3 == null) {
        break missingId;
      }

      id = R.id.textViewPlaySpeed4;
      MaltTextView textViewPlaySpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaySpeed4 == null) {
        break missingId;
      }

      id = R.id.textViewPlaySpeed5;
      MaltTextView textViewPlaySpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaySpeed5 == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new PlaySpeedDialogBinding((FrameLayout) rootView, close, dialogContainer, divider,
          guideline, seekBar, textViewPlaySpeed1, textViewPlaySpeed2, textViewPlaySpeed3,
          textViewPlaySpeed4, textViewPlaySpeed5, title);
    }
    // If id has no resource name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
