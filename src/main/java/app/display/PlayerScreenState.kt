/*
 * Counts only the Landscape and Portrait states as full screen; every other state returns false.
 */
package app.display

import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState

fun PlayerScreenState.isFullScreen() = this is PlayerScreenState.Landscape || this is PlayerScreenState.Portrait
