/*
 * Turns a player error-handling action into navigation. invoke casts the stored ErrorHandleAction
 * to the subtype that kind expects and opens the matching flow. Most flows carry a
 * PendingAction.Watch for the content. The fragment supplies the context, activity, view model and
 * sales navigator, so it must be attached when invoke runs. A kind that does not match the
 * action's subtype fails with ClassCastException.
 */
package player

import android.app.Activity
import billing4.BillingDialogHelper
import com.lorsatra.domain.content.entity.MappingSource as DomainMappingSource
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.ui.player.error.ErrorHandleAction
import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlin.jvm.functions.Function0
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments

// kind 0: order change, 1: adult verification, 2: video quality setting, otherwise: content purchase
class ErrorActionRunner(
    val fragment: PlayerScreenFragment,
    val action: ErrorHandleAction,
    val kind: Int
) : Function0<Any?> {
    /**
     * Each branch casts action once, and Kotlin smart-casts the later (action) references in the
     * same expression, so the mapping source is read from that subtype.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Uses the view model's currently playing content code rather than a code from the
            // action, with BEFORE_WATCH as the referrer and false as the last flag.
            0 -> BillingDialogHelper.showOrderChangeFragment(
                fragment.requireContext(),
                (action as ErrorHandleAction.OrderAction).orderParams,
                PendingAction.Watch(fragment.viewModel.currentPlayingContentCode, null, null),
                ScreenReferrer.BEFORE_WATCH.toString(),
                false
            )

            // The bundle carries the pending watch action and the "/player" referer to the adult
            // verification screen; start() is what launches it.
            1 -> NavigationRequest.with(
                fragment.requireActivity(),
                FragmentTask.ADULT_VERIFY
            )
                .setBundle(
                    SchemeArguments.SchemeArgumentsBuilder().putPendingAction(
                        PendingAction.Watch(
                            (action as ErrorHandleAction.MappingSourceAction).contentCode,
                            mappingSource = MappingSource().apply{mappingSource = (action).mappingSource}
                        )
                    )
                        .putReferer("/player").build().bundle
                )
                .start()

            // Only the content code and mapping source of the action reach the quality setting
            // screen, wrapped in a pending watch action.
            2 -> VideoQualitySettingFragment.startWithPendingAction(
                fragment.requireActivity(),
                PendingAction.Watch(
                    (action as ErrorHandleAction.ContentCodeAction).contentCode,
                    mappingSource = MappingSource().apply{mappingSource = (action).mappingSource}
                )
            )

            else -> {
                // The fragment's context may be a wrapper, so findActivity unwraps it; if no
                // Activity is found, the purchase page is not opened and invoke still returns
                // Unit.
                val activity = FragmentComponentManager.findActivity(fragment.getContext())
                if (activity is Activity) {
                    // The single mapping source is wrapped in a one-element list of the domain
                    // MappingSource type, and "/player" is passed as the message.
                    fragment.salesNavigator.goToPurchaseContentPage(
                        activity,
                        (action as ErrorHandleAction.ContentTypeAction).contentCode,
                        listOf(
                            DomainMappingSource(
                                (action).mappingSource
                            )
                        ),
                        true,
                        message = "/player"
                    )
                }
            }
        }
        return Unit
    }
}
