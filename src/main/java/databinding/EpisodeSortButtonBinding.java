package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.wplay.R;

/**
 * Binds episode_sort_button, merged into TvEpisodeSortButtonView: the sort order label.
 */
public final class EpisodeSortButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sort;

  private EpisodeSortButtonBinding(@NonNull View rootView, @NonNull TextView sort) {
    this.rootView = rootView;
    this.sort = sort;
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
  public static EpisodeSortButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.episode_sort_button, parent);
    return bind(parent);
  }

  @NonNull
  public static EpisodeSortButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      return new EpisodeSortButtonBinding(rootView, sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
