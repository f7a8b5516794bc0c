package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.wplay.R;

/**
 * Holds the views of expandable_banner; the root must be a ConstraintLayout, since bind casts it. Every listed view is
 * required, and lookup stops at the first missing id.
 */
public final class ExpandableBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSubtitle;

  @NonNull
  public final TextView mainSubtitle;

  @NonNull
  public final LinearLayout subTitleContainer;

  public ExpandableBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomSubtitle, @NonNull TextView mainSubtitle, @NonNull LinearLayout subTitleContainer) {
    this.rootView = rootView;
    this.bottomSubtitle = bottomSubtitle;
    this.mainSubtitle = mainSubtitle;
    this.subTitleContainer = subTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_subtitle;
      TextView bottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubtitle == null) {
        break missingId;
      }

      id = R.id.main_subtitle;
      TextView mainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSubtitle == null) {
        break missingId;
      }

      id = R.id.sub_title_container;
      LinearLayout subTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleContainer == null) {
        break missingId;
      }

      return new ExpandableBannerBinding((ConstraintLayout) rootView, bottomSubtitle, mainSubtitle, subTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
