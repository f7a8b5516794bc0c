/*
 * View binding for the episode image layout. bind looks up seven required child views by id and
 * keeps them, with the root, in final fields. The lookups run in a fixed order inside a labeled
 * block. The first missing view breaks out with its id still in the local, and that id's resource
 * name goes into the NullPointerException message. inflate attaches the layout to the given parent
 * and then binds the parent itself as the root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class EpisodeImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LegacyRegularView duration;

  @NonNull
  public final LegacyRegularView episodeNumber;

  @NonNull
  public final WImageView image;

  @NonNull
  public final ConstraintLayout infoArea;

  @NonNull
  public final FrameLayout mainArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LegacyRegularView title;

  public EpisodeImageBinding(@NonNull View rootView, @NonNull LegacyRegularView duration,
      @NonNull LegacyRegularView episodeNumber, @NonNull WImageView image,
      @NonNull ConstraintLayout infoArea, @NonNull FrameLayout mainArea,
      @NonNull ProgressBar progressBar, @NonNull LegacyRegularView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.episodeNumber = episodeNumber;
    this.image = image;
    this.infoArea = infoArea;
    this.mainArea = mainArea;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeImageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Success returns from inside the block; reaching its end means one lookup failed.
    missingId: {
      id = ViewIds.duration;
      LegacyRegularView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = ViewIds.episode_number;
      LegacyRegularView episodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (episodeNumber == null) {
        break missingId;
      }

      id = ViewIds.image;
      WImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.info_area;
      ConstraintLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = ViewIds.main_area;
      FrameLayout mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.title;
      LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views were found. rootView is the view that was passed in, not one of its
      // children.
      return new EpisodeImageBinding(rootView, duration, episodeNumber, image, infoArea,
          mainArea, progressBar, title);
    }
    // Example: if progress_bar is absent, id still equals ViewIds.progress_bar here, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EpisodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull does not stop a null argument; without a parent there
    // is nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why parent, not a separate
    // layout root, is bound next.
    inflater.inflate(ResourceIds.view_tv_image_episode, parent);
    return bind(parent);
  }
}
