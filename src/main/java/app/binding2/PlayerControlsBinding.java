/*
 * Binds the player control overlay, a ConstraintLayout whose fourteen children cover auto-next
 * content and its count ProgressBar, close, loading and progress bars, play and pause, replay, the
 * player_view_stub view, right padding, and title texts. The inflate overloads build the tree from
 * the layout resource and pass its root to bind. bind resolves every child by id in alphabetical
 * order and returns a binding only when all are present. A missing id stops the lookups at once
 * and raises a NullPointerException naming that resource, so bind never returns a partial set of
 * views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.view.widget.ReplayContainer;
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout autoNextContent;

  /**
   * One of three ProgressBar fields, along with loadingView and progressBar. Each is found by its
   * own id, so mixing up the ids would bind the wrong bar.
   */
  @NonNull
  public final ProgressBar autoNextCountView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout nextContent;

  @NonNull
  public final PlayPauseView playPauseButton;

  @NonNull
  public final FrameLayout playPauseContainer;

  /**
   * Typed as plain View, so any view class carrying the player_view_stub id satisfies bind;
   * callers must cast it themselves to reach more specific behaviour.
   */
  @NonNull
  public final View playerViewStub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView replayButton;

  @NonNull
  public final ReplayContainer replayContainer;

  /**
   * Also a plain View, resolved and required like every other child even though no narrower type
   * is asked of it.
   */
  @NonNull
  public final View rightPadding;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public PlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout autoNextContent, @NonNull ProgressBar autoNextCountView,
      @NonNull FrameLayout close, @NonNull ProgressBar loadingView,
      @NonNull FrameLayout nextContent, @NonNull PlayPauseView playPauseButton,
      @NonNull FrameLayout playPauseContainer, @NonNull View playerViewStub,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView replayButton,
      @NonNull ReplayContainer replayContainer, @NonNull View rightPadding,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.autoNextContent = autoNextContent;
    this.autoNextCountView = autoNextCountView;
    this.close = close;
    this.loadingView = loadingView;
    this.nextContent = nextContent;
    this.playPauseButton = playPauseButton;
    this.playPauseContainer = playPauseContainer;
    this.playerViewStub = playerViewStub;
    this.progressBar = progressBar;
    this.replayButton = replayButton;
    this.replayContainer = replayContainer;
    this.rightPadding = rightPadding;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the inflater returns the layout's own root; with attachToParent true a
    // null parent fails at addView.
    View root = inflater.inflate(2131624236, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the failing one whenever control breaks out
    // of the block.
    int id;
    missingId: {
      id = R.id.auto_next_content;
      FrameLayout autoNextContent = ViewBindings.findChildViewById(rootView, id);
      if (autoNextContent == null) {
        break missingId;
      }

      id = R.id.auto_next_count_view;
      ProgressBar autoNextCountView = ViewBindings.findChildViewById(rootView, id);
      if (autoNextCountView == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The loading_view id is typed only by this layout, and another binding here reads the same
      // id as a LoadingWithMessage. In this layout, a view under that id that is not a ProgressBar
      // fails with ClassCastException at this assignment.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.next_content;
      FrameLayout nextContent = ViewBindings.findChildViewById(rootView, id);
      if (nextContent == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      PlayPauseView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.player_view_stub;
      View playerViewStub = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStub == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replay_button;
      AppCompatImageView replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.replay_container;
      ReplayContainer replayContainer = ViewBindings.findChildViewById(rootView, id);
      if (replayContainer == null) {
        break missingId;
      }

      id = R.id.right_padding;
      View rightPadding = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. For example, if only subtitle and title
      // were absent, the first twelve lookups pass and the exception names subtitle, never title.
      return new PlayerControlsBinding((ConstraintLayout) rootView, autoNextContent,
          autoNextCountView, close, loadingView, nextContent, playPauseButton, playPauseContainer,
          playerViewStub, progressBar, replayButton, replayContainer, rightPadding, subtitle, title);
    }
    // getResourceName gives the full package-qualified name, so the message identifies the id even
    // when its numeric value is unfamiliar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
