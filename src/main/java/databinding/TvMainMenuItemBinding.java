package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.wplay.R;

/**
 * Binds tv_main_menu_item, merged into TvMainMenuItemView: its icon, title and beta badge.
 */
public final class TvMainMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView betaBadge;

  private TvMainMenuItemBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView betaBadge) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.betaBadge = betaBadge;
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
  public static TvMainMenuItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tv_main_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TvMainMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.betaBadge;
      TextView betaBadge = ViewBindings.findChildViewById(rootView, id);
      if (betaBadge == null) {
        break missingId;
      }

      return new TvMainMenuItemBinding(rootView, icon, title, betaBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
