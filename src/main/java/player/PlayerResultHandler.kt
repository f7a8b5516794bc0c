/*
 * Receives results from the player's auto-next timer, error dialog and device management dialog
 * and applies them to PlayerScreenFragment. The two untyped arguments are cast according to kind:
 * two Durations for the timer, or a String and a Bundle for dialog results. For dialog results,
 * only the Bundle's "action" entry is read. Dialog results either close the player through
 * tryFinish, open device management, or reload the view model. Missing or unlisted actions are
 * ignored. Arguments of other types fail with ClassCastException.
 */
package player

import app.tracking.Analytics
import android.os.Bundle
import android.os.Parcelable
import com.lorsatra.domain.error.entity.CommonError
import app.devices.ManageDeviceDialog
import kotlin.jvm.functions.Function2
import kotlin.time.Duration
import app.analytics.TrackingEvent

// kind 0: auto-next timer update, 1: error dialog result, otherwise: device management result
class PlayerResultHandler(
    val fragment: PlayerScreenFragment,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p1 as Duration
                val p2 = p2 as Duration
                val fragment = fragment
                // Both child fragments are optional; whichever is null is skipped, so the update
                // reaches only those present.
                fragment.autoNextFragment?.setAutoNextTimerSec(p1, p2)
                fragment.bottomControlFragment?.setAutoNextTimerSec(p1, p2)
            }

            1 -> {
                val p1 = p1 as String
                val p2 = p2 as Bundle
                val fragment = fragment
                val parentFragmentManager = fragment.getParentFragmentManager()

                // With no "action" entry in the bundle, nothing happens.
                val action = p2.getString("action")
                if (action != null) {
                    // The hash code only narrows the candidates; each case confirms with string
                    // equality, so an unrelated string with the same hash is ignored.
                    when (action.hashCode()) {
                        -1367724422 -> if (action == "cancel") {
                            fragment.tryFinish(null)
                        }

                        176286925 -> if (action == "click_action") {
                            // The error is read as a generic Parcelable and safe-cast, so a
                            // missing or different object gives null and leads to the plain finish
                            // below.
                            val commonError = p2.getParcelable<Parcelable>("common_error") as? CommonError
                            if ("client_count_limit_exceeded" == commonError?.symbol) {
                                // A device-limit error keeps the player open and shows device
                                // management on the parent fragment manager.
                                ManageDeviceDialog.newInstance(ManageDeviceDialog.ManagingContext.PLAY)
                                    .show(parentFragmentManager)
                            } else {
                                val targetAction = commonError?.detail?.action
                                if (targetAction != null) {
                                    val detail = commonError.detail
                                    // Only an upgrade error that has an action records the upgrade
                                    // click and runs that action; every other error only finishes.
                                    if (detail != null && detail.upgrade) {
                                        Analytics.sendEvent(TrackingEvent.CLICK_UPGRADE_TICKET)
                                        val upgradeAction = commonError.detail!!.action
                                        // The content code is read now, before finishing, and
                                        // captured by the callback passed to tryFinish.
                                        val contentCode = fragment.viewModel
                                            .currentPlayingContentCode
                                        fragment.tryFinish {
                                            fragment.handleTargetAction(upgradeAction, contentCode)
                                        }
                                    } else {
                                        fragment.tryFinish(null)
                                    }
                                } else {
                                    fragment.tryFinish(null)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val p1 = p1 as String
                val p2 = p2 as Bundle
                val action = p2.getString("action")
                if (action != null) {
                    when (action.hashCode()) {
                        -1404813570 -> if (action == "devices_removed") {
                            // After devices are removed, the player reloads instead of closing,
                            // while cancelling device management finishes it.
                            fragment.viewModel.reload()
                        }

                        -1367724422 -> if (action == "cancel") {
                            fragment.tryFinish(null)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
