/*
 * Binds the views of a next-episode overlay: a still image, episode texts, play and secondary
 * action texts, an auto-next container with its countdown text, and a dim layer. inflate adds
 * these views straight into a caller-given parent and then binds that parent, so the parent is the
 * root. bind can also be called on any view already holding these IDs. All references are final
 * and fixed at construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

import app.R;

public final class NextEpisodeBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltTextView autoNextAfter;

  @NonNull
  public final View autoNextContainer;

  @NonNull
  public final MaltTextView episodeTitle;

  @NonNull
  public final MaltTextView nextEpisode;

  @NonNull
  public final View peripheralFullDimView;

  @NonNull
  public final MaltTextView playNextEpisode;

  @NonNull
  public final MaltTextView secondaryAction;

  @NonNull
  public final WImageView stillcut;

  /**
   * Keeps the eight child views and the root as given. No check is made here, so validation
   * depends on coming through bind.
   */
  public NextEpisodeBinding2(@NonNull View rootView, @NonNull MaltTextView autoNextAfter,
      @NonNull View autoNextContainer, @NonNull MaltTextView episodeTitle,
      @NonNull MaltTextView nextEpisode, @NonNull View peripheralFullDimView,
      @NonNull MaltTextView playNextEpisode, @NonNull MaltTextView secondaryAction,
      @NonNull WImageView stillcut) {
    this.rootView = rootView;
    this.autoNextAfter = autoNextAfter;
    this.autoNextContainer = autoNextContainer;
    this.episodeTitle = episodeTitle;
    this.nextEpisode = nextEpisode;
    this.peripheralFullDimView = peripheralFullDimView;
    this.playNextEpisode = playNextEpisode;
    this.secondaryAction = secondaryAction;
    this.stillcut = stillcut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the attach-or-not overloads elsewhere, this form has no detached option: the content
   * always ends up inside parent.
   */
  @NonNull
  public static NextEpisodeBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" so the null never reaches inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // layout resource of this binding, merged into the parent
    inflater.inflate(2131624579, parent);
    return bind(parent);
  }

  /**
   * Checks eight IDs in field order, from auto_next_after to stillcut. If peripheral_full_dim_view
   * and stillcut are both missing, only peripheral_full_dim_view is reported because it is checked
   * first.
   */
  @NonNull
  public static NextEpisodeBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaltTextView autoNextAfter = ViewBindings.findChildViewById(rootView, R.id.auto_next_after);
      if (autoNextAfter == null) {
        id = R.id.auto_next_after;
        break missingId;
      }

      View autoNextContainer = ViewBindings.findChildViewById(rootView, R.id.auto_next_container);
      if (autoNextContainer == null) {
        id = R.id.auto_next_container;
        break missingId;
      }

      MaltTextView episodeTitle = ViewBindings.findChildViewById(rootView, R.id.episode_title);
      if (episodeTitle == null) {
        id = R.id.episode_title;
        break missingId;
      }

      MaltTextView nextEpisode = ViewBindings.findChildViewById(rootView, R.id.next_episode);
      if (nextEpisode == null) {
        id = R.id.next_episode;
        break missingId;
      }

      View peripheralFullDimView = ViewBindings.findChildViewById(rootView, R.id.peripheral_full_dim_view);
      if (peripheralFullDimView == null) {
        id = R.id.peripheral_full_dim_view;
        break missingId;
      }

      MaltTextView playNextEpisode = ViewBindings.findChildViewById(rootView, R.id.play_next_episode);
      if (playNextEpisode == null) {
        id = R.id.play_next_episode;
        break missingId;
      }

      MaltTextView secondaryAction = ViewBindings.findChildViewById(rootView, R.id.secondary_action);
      if (secondaryAction == null) {
        id = R.id.secondary_action;
        break missingId;
      }

      // Being checked last, stillcut is reported only when every earlier view was found.
      WImageView stillcut = ViewBindings.findChildViewById(rootView, R.id.stillcut);
      if (stillcut == null) {
        id = R.id.stillcut;
        break missingId;
      }

      // rootView is kept as a plain View without a cast, since it is the caller's parent rather
      // than a root declared by the layout.
      return new NextEpisodeBinding2(rootView, autoNextAfter, autoNextContainer, episodeTitle,
          nextEpisode, peripheralFullDimView, playNextEpisode, secondaryAction, stillcut);
    }
    // The break leaves id set to the failing ID, which is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
