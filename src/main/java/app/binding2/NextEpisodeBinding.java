/*
 * Binds a FrameLayout holding two next-content views, a PlayerBasicNextContentView and a
 * MobilePlayerNextEpisodeView, so callers can reach both without their own lookups. inflate
 * creates the tree from the layout resource. bind resolves basic_next_episode_view first and
 * next_episode_view second; both must exist, and the first missing one is named in a
 * NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.ui.player.auto_next.PlayerBasicNextContentView;
import com.lorsatra.wplay.view.widget.MobilePlayerNextEpisodeView;

public final class NextEpisodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PlayerBasicNextContentView basicNextEpisodeView;

  @NonNull
  public final MobilePlayerNextEpisodeView nextEpisodeView;

  public NextEpisodeBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerBasicNextContentView basicNextEpisodeView,
      @NonNull MobilePlayerNextEpisodeView nextEpisodeView) {
    this.rootView = rootView;
    this.basicNextEpisodeView = basicNextEpisodeView;
    this.nextEpisodeView = nextEpisodeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned root is the layout's own
    // root in both cases and bind can cast it.
    View root = inflater.inflate(2131624235, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basic_next_episode_view;
      PlayerBasicNextContentView basicNextEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (basicNextEpisodeView == null) {
        break missingId;
      }

      id = R.id.next_episode_view;
      MobilePlayerNextEpisodeView nextEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeView == null) {
        break missingId;
      }

      // Both children are required together, so bind never returns a partial set, and the root
      // must be a FrameLayout for the cast to pass.
      return new NextEpisodeBinding((FrameLayout) rootView, basicNextEpisodeView, nextEpisodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
