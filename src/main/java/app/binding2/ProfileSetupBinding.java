/*
 * Binds the profile_setup layout, a ConstraintLayout root, to typed fields for its texts, next
 * button, profile image, image container and progress bar. inflate builds the hierarchy,
 * optionally adds it to a parent, and passes the root to bind. bind finds each view by id in order
 * and throws at the first one absent. The root itself is stored twice, as rootView and
 * rootContainer.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileSetupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView name;

  @NonNull
  public final MaltTextView nextButton;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ConstraintLayout profileImageLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaltTextView subtitle;

  @NonNull
  public final MaltTextView title;

  public ProfileSetupBinding(@NonNull ConstraintLayout rootView, @NonNull MaltTextView name,
      @NonNull MaltTextView nextButton, @NonNull ShapeableImageView profileImage,
      @NonNull ConstraintLayout profileImageLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootContainer, @NonNull MaltTextView subtitle,
      @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.name = name;
    this.nextButton = nextButton;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here; addView below attaches, and requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSetupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // If progress_bar and title are both missing, id holds progress_bar when break fires, so that
    // is the name reported.
    missingId: {
      id = R.id.name;
      MaltTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaltTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_layout;
      ConstraintLayout profileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast sits mid-sequence: a root that is not a ConstraintLayout throws
      // ClassCastException here, before subtitle and title are checked, even if they are missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      MaltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootContainer fills both the root and the rootContainer parameter, so the two fields refer
      // to one view.
      return new ProfileSetupBinding(rootContainer, name, nextButton, profileImage,
          profileImageLayout, progressBar, rootContainer, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
