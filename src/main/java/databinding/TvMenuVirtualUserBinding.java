package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

/**
 * Binds tv_menu_virtual_user, merged into TvMenuVirtualUserView: the virtual user's image and name and the profile edit label.
 */
public final class TvMenuVirtualUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView profileEdit;

  private TvMenuVirtualUserBinding(@NonNull View rootView, @NonNull WImageView imageView, @NonNull TextView titleView, @NonNull TextView profileEdit) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.profileEdit = profileEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, and parent is the root of the binding.
   */
  @NonNull
  public static TvMenuVirtualUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tv_menu_virtual_user, parent);
    return bind(parent);
  }

  @NonNull
  public static TvMenuVirtualUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      WImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.profileEdit;
      TextView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      return new TvMenuVirtualUserBinding(rootView, imageView, titleView, profileEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
