package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.tv.view.TvMenuVirtualUserView;

/**
 * Binds tv_main_menu, merged into TvMainMenuView: the dim layer, and the panel holding the virtual user row and the menu items.
 */
public final class TvMainMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TvMenuVirtualUserView virtualUserView;

  @NonNull
  public final LinearLayout menuContainer;

  private TvMainMenuBinding(@NonNull View rootView, @NonNull View dimView, @NonNull LinearLayout panel, @NonNull TvMenuVirtualUserView virtualUserView, @NonNull LinearLayout menuContainer) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.panel = panel;
    this.virtualUserView = virtualUserView;
    this.menuContainer = menuContainer;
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
  public static TvMainMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tv_main_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static TvMainMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.virtualUserView;
      TvMenuVirtualUserView virtualUserView = ViewBindings.findChildViewById(rootView, id);
      if (virtualUserView == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      return new TvMainMenuBinding(rootView, dimView, panel, virtualUserView, menuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
