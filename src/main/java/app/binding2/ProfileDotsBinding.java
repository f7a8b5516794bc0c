/*
 * Binds the profile_dots layout into a caller-supplied parent and exposes the profile image and
 * four dot views. inflate requires a parent, inflates into it and binds against that parent, so
 * the binding's root is the parent itself. bind looks up the five children and throws naming the
 * first one absent.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.image.WImageView;

public final class ProfileDotsBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  public final View root;

  @NonNull
  public final View firstDot;

  @NonNull
  public final View fourthDot;

  @NonNull
  public final WImageView profileImage;

  @NonNull
  public final View secondDot;

  @NonNull
  public final View thirdDot;

  public ProfileDotsBinding(@NonNull View root, @NonNull View firstDot,
      @NonNull View fourthDot, @NonNull WImageView profileImage, @NonNull View secondDot,
      @NonNull View thirdDot) {
    this.root = root;
    this.firstDot = firstDot;
    this.fourthDot = fourthDot;
    this.profileImage = profileImage;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProfileDotsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given and no attach flag, the inflated views are attached to parent. Binding
    // parent then finds them among its descendants.
    inflater.inflate(R.layout.profile_dots, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileDotsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first_dot, fourth_dot, profile_image, second_dot, third_dot. With both
    // second_dot and third_dot missing, second_dot is the one reported.
    missingId: {
      id = R.id.first_dot;
      View firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.fourth_dot;
      View fourthDot = ViewBindings.findChildViewById(rootView, id);
      if (fourthDot == null) {
        break missingId;
      }

      id = R.id.profile_image;
      WImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.second_dot;
      View secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.third_dot;
      View thirdDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdDot == null) {
        break missingId;
      }

      return new ProfileDotsBinding(rootView, firstDot, fourthDot, profileImage, secondDot,
          thirdDot);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
