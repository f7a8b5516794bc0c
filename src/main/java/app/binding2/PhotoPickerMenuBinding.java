/*
 * Binds the photo_picker_menu layout, a ConstraintLayout root, to typed fields for its photo
 * actions, close control, label, divider and a header container named title. inflate builds the
 * hierarchy, optionally adds it to a parent, and gives the root to bind. bind looks up seven ids
 * in order and either builds the binding with all of them or throws naming the first one absent.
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

import com.lorsatra.malt_android.typography.MaltTextView;

public final class PhotoPickerMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final MaltTextView deletePhoto;

  @NonNull
  public final View divider;

  @NonNull
  public final MaltTextView label;

  @NonNull
  public final MaltTextView takePhoto;

  /**
   * Unlike the text fields, typed as ConstraintLayout; if the view with id title is of another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final MaltTextView uploadPhoto;

  public PhotoPickerMenuBinding(@NonNull ConstraintLayout rootView, @NonNull MaltTextView close,
      @NonNull MaltTextView deletePhoto, @NonNull View divider, @NonNull MaltTextView label,
      @NonNull MaltTextView takePhoto, @NonNull ConstraintLayout title,
      @NonNull MaltTextView uploadPhoto) {
    this.rootView = rootView;
    this.close = close;
    this.deletePhoto = deletePhoto;
    this.divider = divider;
    this.label = label;
    this.takePhoto = takePhoto;
    this.title = title;
    this.uploadPhoto = uploadPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a parent's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_picker_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // If delete_photo and upload_photo are both missing, the break fires at delete_photo, the
    // second lookup of seven, and only that name is reported.
    missingId: {
      id = R.id.close;
      MaltTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_photo;
      MaltTextView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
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

      id = R.id.take_photo;
      MaltTextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      MaltTextView uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      return new PhotoPickerMenuBinding((ConstraintLayout) rootView, close, deletePhoto, divider,
          label, takePhoto, title, uploadPhoto);
    }
    // The name comes from the id still held when break ran, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
