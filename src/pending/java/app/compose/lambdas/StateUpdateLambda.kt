/*
 * Dispatches a single argument to one of many handlers, chosen by caseIndex, that all share one
 * captured MutableState. Most cases cast the argument to FocusState and store isFocused. Some
 * store hasFocus or its negation. Others pass the state and the cast argument to helper lambdas.
 * Each case casts p0 to the type it expects, so a mismatched argument throws ClassCastException.
 * Case 6 builds a second instance with case 5 over the same state and hands it to a fragment as a
 * listener.
 */
package app.compose.lambdas

import android.view.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.fragment.app.Fragment
import androidx.media3.common.PlaybackException
import app.settings2.SettingItem
import app.tv.injection.RowsFragmentProvider
import app.callbacks5.setProfilePasscodeScreenLambda13
import app.player.ui.featuringVideoPlayerLambda22
import app.player4.playerControllerLambda3
import app.theater2.filterCellLambda3
import com.lorsatra.wplay.fragment.StreamTestFragment
import compose.streamTestViewLambda31
import focus.keys.FocusBroadcasts
import player.thumbnail.playerThumbnailContainerLambda3
import kotlin.time.Duration

// Bundles many single-argument callbacks that write to a captured state; caseIndex picks the callback.
class StateUpdateLambda(
    val state: MutableState<Any?>,
  val caseIndex: Int,
): (Any?) -> Unit {
  override fun invoke(p0: Any?) {
    when (caseIndex) {
      0 -> {
        // The item is stored as the current SettingItem, and false is then emitted on
        // navigationVisibleBroadcast.
        val menuItem = p0 as MenuItem
        state.value = menuItem as SettingItem
        FocusBroadcasts.navigationVisibleBroadcast.onNext(false)
      }

      1 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      2 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      3 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      4 -> {
        val startNavigation = p0 as String
        streamTestViewLambda31(state, startNavigation)
      }

      5 -> {
        val fragment = p0 as Fragment
        // Focus is requested only for a visible fragment with a view, but the state is set to
        // false in every case.
        if (fragment.isVisible) {
          fragment.getView()?.requestFocus()
        }
        state.value = false
      }

      6 -> {
        // The nullable cast lets a null fragment through; the is check then skips it.
        val fragment = p0 as Fragment?
        if (fragment is RowsFragmentProvider) {
          // When the first load finishes, the fragment is passed to case 5, which updates this
          // same state.
          fragment.findBaseRowsFragment()?.setOnFirstLoadingFinishedListener(
            StateUpdateLambda(state, 5),
          )
        }
      }

      7 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      8 -> {
        val surface = p0 as Surface
        // The helper is called twice; if it returns null, the surface is not set and play is not
        // called.
        featuringVideoPlayerLambda22(state)?.setVideoSurface(surface)
        featuringVideoPlayerLambda22(state)?.play()
      }

      9 -> {
        val playbackException = p0 as PlaybackException
        // The exception itself is not read; any playback error only sets the state to true.
        state.value = true
      }

      10 -> {
        val startNavigation = p0 as String
        StreamTestFragment.Content.Screen.invokeLambda3(state, startNavigation)
      }

      11 -> {
        val it = p0 as Float
        state.value = it
      }

      12 -> {
        val focusState = p0 as FocusState
        // Passes true when this node or any child has focus.
        filterCellLambda3(state, focusState.isFocused || focusState.hasFocus)
      }

      13 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      14 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      15 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      16 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      17 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      18 -> {
        // Only the painter of the argument is read.
        val placeholderState = p0 as E5.b_2.c_2.d_2
        playerThumbnailContainerLambda3(state, placeholderState.painter)
      }

      19 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      20 -> {
        val startNavigation = p0 as String
        setProfilePasscodeScreenLambda13(state, startNavigation)
      }

      21 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      22 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      23 -> {
        val duration = p0 as Duration
        playerControllerLambda3(state, duration)
      }

      24 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      25 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      26 -> {
        val focusState = p0 as FocusState
        // Stores true only when neither this node nor any child holds focus.
        state.value = !focusState.hasFocus
      }

      27 -> {
        val focusState = p0 as FocusState
        state.value = focusState.hasFocus
      }

      28 -> {
        val focusState = p0 as FocusState
        state.value = focusState.isFocused
      }

      else -> {
        val focusState = p0 as FocusState
        state.value = !focusState.hasFocus
      }
    }
  }
}
