package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.view.widget.WindingButton;
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView;

/**
 * Binds player_basic_control, the compact player controls: title, seekbar, winding and
 * play/pause buttons, replay, auto-skip and the volume seekbar.
 */
public final class PlayerBasicControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout autoSkip;

  @NonNull
  public final FrameLayout controllerArea;

  @NonNull
  public final WindingButton fastForwardButton;

  @NonNull
  public final PlayPauseView playPauseButton;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final FrameLayout replayContainer;

  @NonNull
  public final WindingButton rewindButton;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout transformScreenBasic;

  @NonNull
  public final SeekBar volumeSeekbar;

  private PlayerBasicControlBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout autoSkip, @NonNull FrameLayout controllerArea, @NonNull WindingButton fastForwardButton, @NonNull PlayPauseView playPauseButton, @NonNull FrameLayout playPauseContainer, @NonNull FrameLayout replayContainer, @NonNull WindingButton rewindButton, @NonNull SeekBar seekbar, @NonNull TextView subtitle, @NonNull TextView timeCurrent, @NonNull TextView timeTotal, @NonNull TextView title, @NonNull FrameLayout transformScreenBasic, @NonNull SeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.autoSkip = autoSkip;
    this.controllerArea = controllerArea;
    this.fastForwardButton = fastForwardButton;
    this.playPauseButton = playPauseButton;
    this.playPauseContainer = playPauseContainer;
    this.replayContainer = replayContainer;
    this.rewindButton = rewindButton;
    this.seekbar = seekbar;
    this.subtitle = subtitle;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
    this.title = title;
    this.transformScreenBasic = transformScreenBasic;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBasicControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_basic_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBasicControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_skip;
      FrameLayout autoSkip = ViewBindings.findChildViewById(rootView, id);
      if (autoSkip == null) {
        break missingId;
      }

      id = R.id.controller_area;
      FrameLayout controllerArea = ViewBindings.findChildViewById(rootView, id);
      if (controllerArea == null) {
        break missingId;
      }

      id = R.id.fast_forward_button;
      WindingButton fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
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

      id = R.id.replay_container;
      FrameLayout replayContainer = ViewBindings.findChildViewById(rootView, id);
      if (replayContainer == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      WindingButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.time_total;
      TextView timeTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeTotal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transform_screen_basic;
      FrameLayout transformScreenBasic = ViewBindings.findChildViewById(rootView, id);
      if (transformScreenBasic == null) {
        break missingId;
      }

      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      return new PlayerBasicControlBinding((ConstraintLayout) rootView, autoSkip, controllerArea, fastForwardButton, playPauseButton, playPauseContainer, replayContainer, rewindButton, seekbar, subtitle, timeCurrent, timeTotal, title, transformScreenBasic, volumeSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
