/*
 * Binds a constraint-layout root with one required text view, which bind finds by id; inflate
 * builds the tree and passes its root to bind.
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

public final class SeasonNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView seasonName;

  /**
   * Both views are stored as given; bind is the only shown place that checks the text view exists.
   */
  public SeasonNameBinding(@NonNull ConstraintLayout rootView, @NonNull MaltTextView seasonName) {
    this.rootView = rootView;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because attaching is false. addView follows only
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(2131624336, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonNameBinding bind(@NonNull View rootView) {
    // id keeps the single looked-up id so that, on a break, the message can name season_name.
    int id;
    missingId: {
      id = R.id.season_name;
      MaltTextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      return new SeasonNameBinding((ConstraintLayout) rootView, seasonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
