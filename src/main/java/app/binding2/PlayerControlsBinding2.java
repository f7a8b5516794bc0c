/*
 * Holds typed, final references to the root ConstraintLayout of the player_controls layout and
 * forty-five of its descendants, so callers can reach the seek bar, buttons, labels, guidelines
 * and other parts without their own lookups or casts. The two inflate overloads create the layout
 * and pass it to bind, while bind on its own also serves views that already exist. bind searches
 * for every child in a fixed order and builds the binding only if all are present; the first
 * absent id ends the search and is reported by resource name in a NullPointerException. Instances
 * keep no other state and change nothing after construction.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.party.PlaySpeedButton;
import com.lorsatra.wplay.party.view.ChatFreezeButton;
import com.lorsatra.wplay.player.PlayerDebugLogView;
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerBrightnessProgressView;
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerThumbnailContainer;
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerVolumeProgressView;
import com.lorsatra.wplay.video_player.component.controller.MobilePlayerControllerSideButton;
import com.lorsatra.wplay.view.widget.LiveStreamingBadge;
import com.lorsatra.wplay.view.widget.LoadingWithMessage;
import com.lorsatra.wplay.view.widget.PlayPauseContainer;
import com.lorsatra.wplay.view.widget.PlayerOptionButton;
import com.lorsatra.wplay.view.widget.ReplayContainer;
import com.lorsatra.wplay.view.widget.WindingButton;
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView;
import com.lorsatra.wplay.view.widget.seekbar.WSeekBar;

public final class PlayerControlsBinding2 implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AppCompatImageView is narrower than the ImageView type of the right arrow, so a plain
   * ImageView under arrow_left_image makes bind throw ClassCastException, while the right arrow
   * accepts either class.
   */
  @NonNull
  public final AppCompatImageView arrowLeftImage;

  @NonNull
  public final ImageView arrowRightImage;

  @NonNull
  public final MaltTextView autoSkip;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet bind still treats it as
   * required: a layout without bottom_inset_guide fails the whole binding, and the same holds for
   * the other three guides.
   */
  @NonNull
  public final Guideline bottomInsetGuide;

  @NonNull
  public final PlayerBrightnessProgressView brightness;

  @NonNull
  public final ChatFreezeButton chatFreezeButton;

  @NonNull
  public final Space controllerArea;

  /**
   * Plain View, so bind accepts a view of any class under device_icon; the same holds for the
   * other View-typed fields.
   */
  @NonNull
  public final View deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View dimView;

  @NonNull
  public final PlayerOptionButton episodeListButton;

  @NonNull
  public final WindingButton fastForwardButton;

  @NonNull
  public final View guidanceBackground;

  @NonNull
  public final MaltTextView guidanceText;

  @NonNull
  public final Guideline leftInsetGuide;

  @NonNull
  public final LiveStreamingBadge liveStreamingBadge;

  @NonNull
  public final LoadingWithMessage loadingProgressWithMsg;

  @NonNull
  public final PlayerDebugLogView logContainer;

  @NonNull
  public final PlayerOptionButton nextEpisodeButton;

  @NonNull
  public final MobilePlayerControllerSideButton nextEpisodeControllerButton;

  /**
   * Barrier is a ConstraintLayout helper that places itself from the views it references; it is
   * exposed like the rest and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier optionBarrier;

  @NonNull
  public final Space optionButtonSpace;

  @NonNull
  public final PlayerOptionButton partyInviteButton;

  @NonNull
  public final FrameLayout peripheralClose;

  @NonNull
  public final View peripheralTopDimView;

  /**
   * playPauseButton and playPauseIconForGesture share the type PlayPauseView but come from
   * different ids, so each is found separately; a layout that swapped the two ids would still bind
   * without error.
   */
  @NonNull
  public final PlayPauseView playPauseButton;

  @NonNull
  public final PlayPauseContainer playPauseContainer;

  @NonNull
  public final PlayPauseView playPauseIconForGesture;

  @NonNull
  public final PlaySpeedButton playSpeedButton;

  @NonNull
  public final View portraitBottomPadding;

  @NonNull
  public final MobilePlayerControllerSideButton prevEpisodeControllerButton;

  @NonNull
  public final AppCompatImageView replayButton;

  @NonNull
  public final ReplayContainer replayContainer;

  @NonNull
  public final MaltTextView replayText;

  @NonNull
  public final WindingButton rewindButton;

  @NonNull
  public final Guideline rightInsetGuide;

  @NonNull
  public final WSeekBar seekbar;

  @NonNull
  public final PlayerOptionButton subtitleButton;

  @NonNull
  public final PlayerThumbnailContainer thumbContainer;

  @NonNull
  public final MaltTextView timeCurrent;

  @NonNull
  public final MaltTextView timeTotal;

  @NonNull
  public final Guideline topInsetGuide;

  @NonNull
  public final FrameLayout transformScreenFull;

  @NonNull
  public final AppCompatImageView transformScreenIcon;

  @NonNull
  public final PlayerVolumeProgressView volume;

  /**
   * Parameters follow the fields' alphabetical order, which bind's final call repeats. Many share
   * a type, such as the five View, five MaltTextView, four PlayerOptionButton and four Guideline
   * parameters, so two swapped arguments of one type still compile and quietly put a view under
   * the wrong field. The values are stored without checks, so non-null rests on callers such as
   * bind.
   */
  public PlayerControlsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowLeftImage, @NonNull ImageView arrowRightImage,
      @NonNull MaltTextView autoSkip, @NonNull Guideline bottomInsetGuide,
      @NonNull PlayerBrightnessProgressView brightness,
      @NonNull ChatFreezeButton chatFreezeButton, @NonNull Space controllerArea,
      @NonNull View deviceIcon, @NonNull TextView deviceName, @NonNull View dimView,
      @NonNull PlayerOptionButton episodeListButton, @NonNull WindingButton fastForwardButton,
      @NonNull View guidanceBackground, @NonNull MaltTextView guidanceText,
      @NonNull Guideline leftInsetGuide, @NonNull LiveStreamingBadge liveStreamingBadge,
      @NonNull LoadingWithMessage loadingProgressWithMsg,
      @NonNull PlayerDebugLogView logContainer, @NonNull PlayerOptionButton nextEpisodeButton,
      @NonNull MobilePlayerControllerSideButton nextEpisodeControllerButton,
      @NonNull Barrier optionBarrier, @NonNull Space optionButtonSpace,
      @NonNull PlayerOptionButton partyInviteButton, @NonNull FrameLayout peripheralClose,
      @NonNull View peripheralTopDimView, @NonNull PlayPauseView playPauseButton,
      @NonNull PlayPauseContainer playPauseContainer,
      @NonNull PlayPauseView playPauseIconForGesture, @NonNull PlaySpeedButton playSpeedButton,
      @NonNull View portraitBottomPadding,
      @NonNull MobilePlayerControllerSideButton prevEpisodeControllerButton,
      @NonNull AppCompatImageView replayButton, @NonNull ReplayContainer replayContainer,
      @NonNull MaltTextView replayText, @NonNull WindingButton rewindButton,
      @NonNull Guideline rightInsetGuide, @NonNull WSeekBar seekbar,
      @NonNull PlayerOptionButton subtitleButton, @NonNull PlayerThumbnailContainer thumbContainer,
      @NonNull MaltTextView timeCurrent, @NonNull MaltTextView timeTotal,
      @NonNull Guideline topInsetGuide, @NonNull FrameLayout transformScreenFull,
      @NonNull AppCompatImageView transformScreenIcon,
      @NonNull PlayerVolumeProgressView volume) {
    this.rootView = rootView;
    this.arrowLeftImage = arrowLeftImage;
    this.arrowRightImage = arrowRightImage;
    this.autoSkip = autoSkip;
    this.bottomInsetGuide = bottomInsetGuide;
    this.brightness = brightness;
    this.chatFreezeButton = chatFreezeButton;
    this.controllerArea = controllerArea;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.dimView = dimView;
    this.episodeListButton = episodeListButton;
    this.fastForwardButton = fastForwardButton;
    this.guidanceBackground = guidanceBackground;
    this.guidanceText = guidanceText;
    this.leftInsetGuide = leftInsetGuide;
    this.liveStreamingBadge = liveStreamingBadge;
    this.loadingProgressWithMsg = loadingProgressWithMsg;
    this.logContainer = logContainer;
    this.nextEpisodeButton = nextEpisodeButton;
    this.nextEpisodeControllerButton = nextEpisodeControllerButton;
    this.optionBarrier = optionBarrier;
    this.optionButtonSpace = optionButtonSpace;
    this.partyInviteButton = partyInviteButton;
    this.peripheralClose = peripheralClose;
    this.peripheralTopDimView = peripheralTopDimView;
    this.playPauseButton = playPauseButton;
    this.playPauseContainer = playPauseContainer;
    this.playPauseIconForGesture = playPauseIconForGesture;
    this.playSpeedButton = playSpeedButton;
    this.portraitBottomPadding = portraitBottomPadding;
    this.prevEpisodeControllerButton = prevEpisodeControllerButton;
    this.replayButton = replayButton;
    this.replayContainer = replayContainer;
    this.replayText = replayText;
    this.rewindButton = rewindButton;
    this.rightInsetGuide = rightInsetGuide;
    this.seekbar = seekbar;
    this.subtitleButton = subtitleButton;
    this.thumbContainer = thumbContainer;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
    this.topInsetGuide = topInsetGuide;
    this.transformScreenFull = transformScreenFull;
    this.transformScreenIcon = transformScreenIcon;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to produce layout
    // params from, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can still create layout params for the
    // root; attaching happens next, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a layout lacking a required child is already added to parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Accepts any view that holds the required ids, so it can wrap a view inflated elsewhere; every
   * search starts from rootView and runs in the fixed order below.
   */
  @NonNull
  public static PlayerControlsBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block through break skips the return and falls through to the error
    // path; id is set before each lookup, so it always names the lookup that failed.
    missingId: {
      id = R.id.arrow_left_image;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than producing null.
      AppCompatImageView arrowLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftImage == null) {
        break missingId;
      }

      id = R.id.arrow_right_image;
      ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.auto_skip;
      MaltTextView autoSkip = ViewBindings.findChildViewById(rootView, id);
      if (autoSkip == null) {
        break missingId;
      }

      id = R.id.bottom_inset_guide;
      Guideline bottomInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetGuide == null) {
        break missingId;
      }

      id = R.id.brightness;
      PlayerBrightnessProgressView brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.chat_freeze_button;
      ChatFreezeButton chatFreezeButton = ViewBindings.findChildViewById(rootView, id);
      if (chatFreezeButton == null) {
        break missingId;
      }

      id = R.id.controllerArea;
      // This id is camelCase unlike its neighbours; an error here would name it as controllerArea.
      Space controllerArea = ViewBindings.findChildViewById(rootView, id);
      if (controllerArea == null) {
        break missingId;
      }

      id = R.id.device_icon;
      View deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.episode_list_button;
      // If an id occurs twice beneath the root, only the first match the search finds is bound;
      // the other copy gets no field.
      PlayerOptionButton episodeListButton = ViewBindings.findChildViewById(rootView, id);
      if (episodeListButton == null) {
        break missingId;
      }

      id = R.id.fast_forward_button;
      WindingButton fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.guidance_background;
      View guidanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (guidanceBackground == null) {
        break missingId;
      }

      id = R.id.guidance_text;
      MaltTextView guidanceText = ViewBindings.findChildViewById(rootView, id);
      if (guidanceText == null) {
        break missingId;
      }

      id = R.id.left_inset_guide;
      Guideline leftInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftInsetGuide == null) {
        break missingId;
      }

      id = R.id.live_streaming_badge;
      LiveStreamingBadge liveStreamingBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamingBadge == null) {
        break missingId;
      }

      id = R.id.loading_progress_with_msg;
      LoadingWithMessage loadingProgressWithMsg = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressWithMsg == null) {
        break missingId;
      }

      id = R.id.log_container;
      PlayerDebugLogView logContainer = ViewBindings.findChildViewById(rootView, id);
      if (logContainer == null) {
        break missingId;
      }

      id = R.id.next_episode_button;
      PlayerOptionButton nextEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeButton == null) {
        break missingId;
      }

      id = R.id.next_episode_controller_button;
      // Both controller side buttons share MobilePlayerControllerSideButton; next is looked up
      // here and prev much later, so if both are missing only this one is named.
      MobilePlayerControllerSideButton nextEpisodeControllerButton = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeControllerButton == null) {
        break missingId;
      }

      id = R.id.option_barrier;
      Barrier optionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionBarrier == null) {
        break missingId;
      }

      id = R.id.option_button_space;
      Space optionButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (optionButtonSpace == null) {
        break missingId;
      }

      id = R.id.party_invite_button;
      PlayerOptionButton partyInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (partyInviteButton == null) {
        break missingId;
      }

      id = R.id.peripheral_close;
      FrameLayout peripheralClose = ViewBindings.findChildViewById(rootView, id);
      if (peripheralClose == null) {
        break missingId;
      }

      id = R.id.peripheral_top_dim_view;
      View peripheralTopDimView = ViewBindings.findChildViewById(rootView, id);
      if (peripheralTopDimView == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      PlayPauseView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      PlayPauseContainer playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.play_pause_icon_for_gesture;
      // Same variable type as playPauseButton; the id alone tells them apart, so mixing up the two
      // ids in this method would compile and bind the wrong view.
      PlayPauseView playPauseIconForGesture = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIconForGesture == null) {
        break missingId;
      }

      id = R.id.play_speed_button;
      PlaySpeedButton playSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (playSpeedButton == null) {
        break missingId;
      }

      id = R.id.portrait_bottom_padding;
      View portraitBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (portraitBottomPadding == null) {
        break missingId;
      }

      id = R.id.prev_episode_controller_button;
      MobilePlayerControllerSideButton prevEpisodeControllerButton = ViewBindings.findChildViewById(rootView, id);
      if (prevEpisodeControllerButton == null) {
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

      id = R.id.replay_text;
      MaltTextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      WindingButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.right_inset_guide;
      Guideline rightInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightInsetGuide == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Example: with every earlier id present and seekbar absent, id equals R.id.seekbar when the
      // break runs, and the message becomes the prefix followed by the package-qualified name
      // ending in :id/seekbar.
      WSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.subtitle_button;
      PlayerOptionButton subtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButton == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      PlayerThumbnailContainer thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.time_current;
      MaltTextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.time_total;
      MaltTextView timeTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeTotal == null) {
        break missingId;
      }

      id = R.id.top_inset_guide;
      Guideline topInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (topInsetGuide == null) {
        break missingId;
      }

      id = R.id.transform_screen_full;
      FrameLayout transformScreenFull = ViewBindings.findChildViewById(rootView, id);
      if (transformScreenFull == null) {
        break missingId;
      }

      id = R.id.transform_screen_icon;
      // Searched from the root like every other id, not inside transform_screen_full, so the icon
      // is found wherever it sits beneath the root.
      AppCompatImageView transformScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (transformScreenIcon == null) {
        break missingId;
      }

      id = R.id.volume;
      // Last of the forty-five lookups; only when it succeeds is every local non-null and the
      // binding built.
      PlayerVolumeProgressView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if rootView is not a ConstraintLayout, and the
      // argument order must match the constructor's exactly.
      return new PlayerControlsBinding2((ConstraintLayout) rootView, arrowLeftImage, arrowRightImage,
          autoSkip, bottomInsetGuide, brightness, chatFreezeButton, controllerArea, deviceIcon,
          deviceName, dimView, episodeListButton, fastForwardButton, guidanceBackground,
          guidanceText, leftInsetGuide, liveStreamingBadge, loadingProgressWithMsg, logContainer,
          nextEpisodeButton, nextEpisodeControllerButton, optionBarrier, optionButtonSpace,
          partyInviteButton, peripheralClose, peripheralTopDimView, playPauseButton,
          playPauseContainer, playPauseIconForGesture, playSpeedButton, portraitBottomPadding,
          prevEpisodeControllerButton, replayButton, replayContainer, replayText, rewindButton,
          rightInsetGuide, seekbar, subtitleButton, thumbContainer, timeCurrent, timeTotal,
          topInsetGuide, transformScreenFull, transformScreenIcon, volume);
    }
    // getResourceName turns the recorded id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
