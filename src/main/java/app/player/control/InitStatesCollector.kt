/*
 * Copies every title from the fragment's uiModel.simpleTitle flow onto both the volume and
 * brightness controls. collect suspends while the flow is being collected, and binding must be
 * non-null whenever a title arrives.
 */
package app.player.control

import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment
import kotlinx.coroutines.flow.collectLatest

class InitStatesCollector(private val fragment: PlayerOnScreenControlUiFragment) {

    suspend fun collect(): Unit = with(fragment) {
        uiModel.simpleTitle.collectLatest { title ->
            binding!!.volume.setSimpleTitle(title)
            binding!!.brightness.setSimpleTitle(title)
        }
    }
}
