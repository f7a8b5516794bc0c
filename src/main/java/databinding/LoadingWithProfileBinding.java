package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

/**
 * Binding of view_loading_with_profile, a merge layout: the profile image and the four loading
 * dots attach to the parent view.
 */
public final class LoadingWithProfileBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final View firstDot;

  @NonNull
  public final View secondDot;

  @NonNull
  public final View thirdDot;

  @NonNull
  public final View fourthDot;

  private LoadingWithProfileBinding(@NonNull View root, @NonNull ImageView profileImage,
      @NonNull View firstDot, @NonNull View secondDot, @NonNull View thirdDot,
      @NonNull View fourthDot) {
    this.root = root;
    this.profileImage = profileImage;
    this.firstDot = firstDot;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
    this.fourthDot = fourthDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingWithProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_loading_with_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingWithProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      id = R.id.first_dot;
      View firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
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
      id = R.id.fourth_dot;
      View fourthDot = ViewBindings.findChildViewById(rootView, id);
      if (fourthDot == null) {
        break missingId;
      }
      return new LoadingWithProfileBinding(rootView, profileImage, firstDot, secondDot, thirdDot,
          fourthDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
