/*
 * Binds a track-header layout, inflated into a parent the caller supplies, to its title and
 * subtitle text views. inflate rejects a null parent, adds the layout's views to it and calls bind
 * on that parent, so the parent becomes the binding's root. bind looks up the subtitle before the
 * title and throws with the name of whichever is missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;
import com.lorsatra.malt_android.typography.MaltTextView;

public final class MaltTrackHeaderBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final MaltTextView maltTrackHeaderSubTitle;

  @NonNull
  public final MaltTextView maltTrackHeaderTitle;

  public MaltTrackHeaderBinding(@NonNull View root,
      @NonNull MaltTextView maltTrackHeaderSubTitle,
      @NonNull MaltTextView maltTrackHeaderTitle) {
    this.root = root;
    this.maltTrackHeaderSubTitle = maltTrackHeaderSubTitle;
    this.maltTrackHeaderTitle = maltTrackHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MaltTrackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached under parent, and bind then finds them there.
    inflater.inflate(AppResources.LayoutIds.malt_track_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MaltTrackHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The subtitle is checked first, so if both text views are absent the message names
    // maltTrackHeaderSubTitle, not the title.
    missingId: {
      id = AppResources.ViewIds.maltTrackHeaderSubTitle;
      MaltTextView maltTrackHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackHeaderSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltTrackHeaderTitle;
      MaltTextView maltTrackHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltTrackHeaderTitle == null) {
        break missingId;
      }

      // The subtitle comes before the title in the argument list. Both are MaltTextView, so
      // swapping them would still compile but would mix up the two fields.
      return new MaltTrackHeaderBinding(rootView, maltTrackHeaderSubTitle, maltTrackHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
