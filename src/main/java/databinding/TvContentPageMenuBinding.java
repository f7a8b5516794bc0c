package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.tv.ui.content.view.menu.TvContentPageCommentButton;
import com.lorsatra.tv.ui.content.view.menu.TvContentPagePlayButton;
import com.lorsatra.tv.ui.content.view.menu.TvContentPagePlayFromBeginningButton;
import com.lorsatra.tv.ui.content.view.menu.TvContentPageRatingButton;
import com.lorsatra.tv.ui.content.view.menu.TvContentPageSeasonEpisodeSelectButton;
import com.lorsatra.tv.ui.content.view.menu.TvContentPageWatchingSourceButton;
import com.lorsatra.tv.ui.content.view.menu.TvContentPageWishButton;
import com.lorsatra.wplay.R;

/**
 * Binds tv_content_page_menu: the scrolling column of TvContentPageMenu's buttons, top to bottom.
 */
public final class TvContentPageMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TvContentPagePlayButton playButton;

  @NonNull
  public final TvContentPagePlayFromBeginningButton playFromBeginningButton;

  @NonNull
  public final TvContentPageSeasonEpisodeSelectButton seasonEpisodeSelectButton;

  @NonNull
  public final TvContentPageWatchingSourceButton watchingSourceButton;

  @NonNull
  public final TvContentPageWishButton wishButton;

  @NonNull
  public final TvContentPageCommentButton commentButton;

  @NonNull
  public final TvContentPageRatingButton ratingButton;

  private TvContentPageMenuBinding(@NonNull NestedScrollView rootView, @NonNull TvContentPagePlayButton playButton, @NonNull TvContentPagePlayFromBeginningButton playFromBeginningButton, @NonNull TvContentPageSeasonEpisodeSelectButton seasonEpisodeSelectButton, @NonNull TvContentPageWatchingSourceButton watchingSourceButton, @NonNull TvContentPageWishButton wishButton, @NonNull TvContentPageCommentButton commentButton, @NonNull TvContentPageRatingButton ratingButton) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playFromBeginningButton = playFromBeginningButton;
    this.seasonEpisodeSelectButton = seasonEpisodeSelectButton;
    this.watchingSourceButton = watchingSourceButton;
    this.wishButton = wishButton;
    this.commentButton = commentButton;
    this.ratingButton = ratingButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvContentPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvContentPageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_content_page_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvContentPageMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playButton;
      TvContentPagePlayButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playFromBeginningButton;
      TvContentPagePlayFromBeginningButton playFromBeginningButton = ViewBindings.findChildViewById(rootView, id);
      if (playFromBeginningButton == null) {
        break missingId;
      }

      id = R.id.seasonEpisodeSelectButton;
      TvContentPageSeasonEpisodeSelectButton seasonEpisodeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (seasonEpisodeSelectButton == null) {
        break missingId;
      }

      id = R.id.watchingSourceButton;
      TvContentPageWatchingSourceButton watchingSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (watchingSourceButton == null) {
        break missingId;
      }

      id = R.id.wishButton;
      TvContentPageWishButton wishButton = ViewBindings.findChildViewById(rootView, id);
      if (wishButton == null) {
        break missingId;
      }

      id = R.id.commentButton;
      TvContentPageCommentButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.ratingButton;
      TvContentPageRatingButton ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      return new TvContentPageMenuBinding((NestedScrollView) rootView, playButton, playFromBeginningButton, seasonEpisodeSelectButton, watchingSourceButton, wishButton, commentButton, ratingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
