/*
 * Binds four views, a FiveStarsSmallView, an info LinearLayout and two LegacyRegularView texts,
 * that are inflated straight into a parent the caller supplies. inflate here always attaches the
 * layout's content to parent and then binds parent itself. As a result rootView is the caller's
 * container and not a view created by the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;
import com.lorsatra.wplay.view.widget.FiveStarsSmallView;

public final class FiveStarInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FiveStarsSmallView fiveStarView;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final LegacyRegularView name;

  @NonNull
  public final LegacyRegularView text;

  public FiveStarInfoBinding(@NonNull View rootView, @NonNull FiveStarsSmallView fiveStarView,
      @NonNull LinearLayout infoArea, @NonNull LegacyRegularView name,
      @NonNull LegacyRegularView text) {
    this.rootView = rootView;
    this.fiveStarView = fiveStarView;
    this.infoArea = infoArea;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveStarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent before inflation, since the content has nowhere
    // else to be attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(2131624683, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose hierarchy contains all four ids; no cast is made, so the root may be
   * of any View type.
   */
  @NonNull
  public static FiveStarInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported,
      // five_star_view before info_area and so on.
      id = R.id.five_star_view;
      FiveStarsSmallView fiveStarView = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarView == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.name;
      LegacyRegularView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      LegacyRegularView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FiveStarInfoBinding(rootView, fiveStarView, infoArea, name, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
