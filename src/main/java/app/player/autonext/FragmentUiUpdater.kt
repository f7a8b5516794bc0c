/*
 * Applies one observed value to the auto-next fragment, with the type picking the target. Types 0
 * to 3 set the title, thumbnail, next-episode views and timer seconds, 4 and 5 refresh the whole
 * UI, and any other type hides the view when the value is false.
 */
package app.player.autonext

import app.show.model.ShowAction
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState

internal class FragmentUiUpdater(
  private val type: Int,
  private val fragment: PlayerAutoNextFragment,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (type) {
      // binding!! throws if the view binding is null, so this must run only while the fragment's
      // view exists.
      0 -> fragment.binding!!.run {
        (value as String).let {
          nextEpisodeView.setTitle(it)
          basicNextEpisodeView.setTitle(it)
        }
      }

      1 -> fragment.binding!!.run {
        (value as String?).let {
          nextEpisodeView.setThumbnail(it)
          basicNextEpisodeView.setThumbnail(it)
        }
      }

      2 -> {
        fragment.viewModel.uiState.value?.let { fragment.updateNextEpisodeViews(value as Boolean, it) }
      }

      3 -> fragment.binding!!.run {
        (value as Int).let {
          nextEpisodeView.setTimerSec(it)
          basicNextEpisodeView.setTimerSec(it)
        }
      }

      4 -> {
        // Types 4 and 5 need both the ui state and the screen state, and they do nothing while the
        // other state is still null.
        fragment.viewModel.uiState.value?.let { fragment.updateUi(it, value as PlayerScreenState) }
      }

      5 -> {
        fragment.viewModel.screenState.value?.let { fragment.updateUi(value as ShowAction, it) }
      }

      else -> {
        if (!(value as Boolean)) {
          fragment.hideAutoNextView()
        }
      }
    }
  }
}
