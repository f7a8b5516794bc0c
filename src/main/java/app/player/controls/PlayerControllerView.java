/*
 * Exposes the player controller's widgets through getters so code can drive them without depending
 * on one layout binding class. Most getter names match fields of PlayerControlsBinding2 used in
 * ControllerViewListsKt.
 */
package app.player.controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorsatra.wplay.party.PlaySpeedButton;
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerBrightnessProgressView;
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerThumbnailContainer;
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerVolumeProgressView;
import com.lorsatra.wplay.view.widget.WindingButton;
import com.lorsatra.wplay.view.widget.playpause.PlayPauseView;

public interface PlayerControllerView {
    Context getContext();

    ViewGroup getRoot();

    /**
     * Separate from getPlayPauseIconForGesture although both return a PlayPauseView, so the two
     * can show different states.
     */
    PlayPauseView getPlayPauseButton();

    /**
     * The gesture icon appears in allViews but in no other list of ControllerViewListsKt.
     */
    PlayPauseView getPlayPauseIconForGesture();

    SeekBar getSeekbar();

    TextView getTimeCurrent();

    TextView getTimeTotal();

    View getSubtitleButton();

    View getAutoSkip();

    View getNextEpisodeButton();

    View getEpisodeListButton();

    View getPartyInviteButton();

    View getChatFreezeButton();

    WindingButton getRewindButton();

    WindingButton getFastForwardButton();

    View getPlayPauseContainer();

    View getReplayContainer();

    PlaySpeedButton getPlaySpeedButton();

    View getNextEpisodeControllerButton();

    View getPrevEpisodeControllerButton();

    View getDeviceIcon();

    TextView getDeviceName();

    View getPeripheralClose();

    View getTransformScreenFull();

    AppCompatImageView getTransformScreenIcon();

    /**
     * Corresponds to the thumbContainer field that ControllerViewListsKt groups with the seek bar
     * views.
     */
    PlayerThumbnailContainer getThumbnailContainer();

    PlayerBrightnessProgressView getBrightness();

    PlayerVolumeProgressView getVolume();
}
