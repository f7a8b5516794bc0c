/*
 * Turns values pushed to an observer into player UI changes. Case 0 applies a new video quality
 * together with the view model's current network status. Any other index treats the value as an
 * auto-next action that hides, shows or acts on the auto-next UI.
 */
package player

import app.player.action.AutoNextAction
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType

// Observer callbacks bound to the fragment and its view model; caseIndex selects which one it performs.
internal class PlayerEventCallback(
    private val fragment: PlayerScreenFragment,
    private val controller: PlayerScreenViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null network status is passed on as an empty string, and the value has to be a
                // VideoQualityType or the cast throws.
                fragment.applyVideoQuality(controller.networkStatus.value ?: "", value as VideoQualityType)
            }
            else -> {
                // Every index other than 0 lands here, so the value has to be an AutoNextAction;
                // four actions are handled.
                when (val action = value as AutoNextAction) {
                    AutoNextAction.None -> {
                        fragment.autoNextFragment?.setShowable(false)
                        fragment.bottomControlFragment?.hideAutoNextView()
                    }
                    AutoNextAction.PlayImmediately -> {
                        controller.playNextContent(isAutomatic = true)
                    }
                    is AutoNextAction.ShowAutoNext -> {
                        // The title and thumbnail are set before the panel is made showable, and
                        // each step is skipped when its fragment reference is null.
                        fragment.autoNextFragment?.run {
                            setTitleAndThumbnail(title = action.title, thumbnailUrl = action.thumbnailUrl)
                            setShowable(true)
                        }
                        fragment.bottomControlFragment?.showAutoNextView()
                        fragment.uiVisibilityController.onAutoNextShown()
                    }
                    is AutoNextAction.ClosePlayer -> {
                        fragment.tryFinish(null)
                    }
                }
            }
        }
        // Unit is returned in every case so the class fits Function1<Any?, Any?>.
        return Unit
    }
}
