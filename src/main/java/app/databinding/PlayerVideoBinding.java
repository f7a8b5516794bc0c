package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.kona.player.FilmRatioPlayerView;
import com.lorsatra.wplay.R;

/**
 * Holds the views of player_video: the local player's view inside a black frame.
 */
public final class PlayerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilmRatioPlayerView playerView;

  private PlayerVideoBinding(@NonNull FrameLayout rootView, @NonNull FilmRatioPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoBinding bind(@NonNull View rootView) {
    FilmRatioPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
    if (playerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.player_view)));
    }
    return new PlayerVideoBinding((FrameLayout) rootView, playerView);
  }
}
