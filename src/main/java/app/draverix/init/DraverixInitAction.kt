/*
 * Runs one step of the Draverix init flow once the animation is over, chosen by kind. In every
 * kind that navigates, an origin intent, when present, takes the place of the kind's own target,
 * and the activity is finished afterwards. Kind 3 shows a dialog instead. Any other kind sets the
 * animation flag and asks the activity to run its stored continuation. Instances come from
 * DraverixResultCallback (kinds 0, 3, 4 and 5), DraverixContractCallback (kinds 1 and 2) and
 * DraverixInitDialogListener (kind 6).
 */
package app.draverix.init

import app.compose.preview.StartMode
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.activity.DraverixInitActivity
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment

// kind selects which step of the Draverix init flow runs once the animation is over
class DraverixInitAction(private val activity: DraverixInitActivity, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kinds 0, 1 and 2 behave identically and differ only in their caller: the
            // WSO_SLO_WTO_DRAVERIX result, contract callback kind 1, and contract callback kind 2.
            0 -> {
                if (activity.originIntent != null) {
                    activity.startOriginIntentActivity()
                } else {
                    NavigationRequest.startTvMain(activity)
                }
                // finish is called after the next screen has been started in both branches, so the
                // init activity closes once it has handed over.
                activity.finish()
            }

            1 -> {
                if (activity.originIntent != null) {
                    activity.startOriginIntentActivity()
                } else {
                    NavigationRequest.startTvMain(activity)
                }
                activity.finish()
            }

            2 -> {
                if (activity.originIntent != null) {
                    activity.startOriginIntentActivity()
                } else {
                    NavigationRequest.startTvMain(activity)
                }
                activity.finish()
            }

            // Kind 3 only shows a dialog and leaves the activity open; its single button runs
            // listener kind 1, which opens main with the Draverix menu selected.
            3 -> {
                val tvDialog = GuidanceDialogFragment.Builder(activity)
                    .topSubtitle(R.string.signup_dialog_top_subtitle)
                    .title(R.string.signup_dialog_title)
                    .description(R.string.signup_dialog_description)
                    .buttonATitle(R.string.go_to_main)
                    .onButtonA(DraverixInitDialogListener(activity, 1))
                    .build()

                // Reached for the WSO_SLX_WTO_MOBILE result; the dialog is attached through the
                // activity's support fragment manager.
                tvDialog.show(activity.supportFragmentManager)
            }

            // Kind 4 (the WSO_SLX_WTX result) and kind 6 (a NO_SESSION or EXPIRED_PASSCODE error
            // on the WSX_SLX contract request) both open billing info in ON_BOARDING mode unless
            // an origin intent is set.
            4 -> {
                if (activity.originIntent != null) {
                    activity.startOriginIntentActivity()
                } else {
                    with(NavigationRequest.with(activity, TvScreen.DRAVERIX_BILLING_INFO)) {
                        setBundle(
                            TvArgsBuilder(activity)
                                .draverixBillingInfoType(StartMode.ON_BOARDING)
                                .build()
                        )
                        start()
                    }
                }
                activity.finish()
            }

            5 -> {
                if (activity.originIntent != null) {
                    activity.startOriginIntentActivity()
                } else {
                    // Kind 5 opens the Draverix welcome screen without extra arguments.
                    NavigationRequest.with(activity, TvScreen.DRAVERIX_WELCOME).start()
                }
                activity.finish()
            }

            6 -> {
                if (activity.originIntent != null) {
                    activity.startOriginIntentActivity()
                } else {
                    with(NavigationRequest.with(activity, TvScreen.DRAVERIX_BILLING_INFO)) {
                        setBundle(
                            TvArgsBuilder(activity)
                                .draverixBillingInfoType(StartMode.ON_BOARDING)
                                .build()
                        )
                        start()
                    }
                }
                activity.finish()
            }

            else -> {
                // The flag is set before the call, so invokeAfterAnimation already sees
                // animationDone as true.
                activity.animationDone = true
                activity.invokeAfterAnimation()
            }
        }
    }
}
