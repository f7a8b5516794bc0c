/*
 * Contract for a player control layer: it exposes and updates playback and screen state, hides its
 * controls, and responds to auto-next and dialog events.
 */
package app.player.state;

import com.lorsatra.wplay.player_core.PlaybackState;
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState;

public interface PlayerControlUi {
   PlaybackState getPlaybackState();

   PlayerScreenState getScreenState();

   void hideControlUi();

   void onAutoNextShown();

   void onShowDialog();

   void setPlaybackState(PlaybackState playbackState);

   void setScreenState(PlayerScreenState screenState);
}
