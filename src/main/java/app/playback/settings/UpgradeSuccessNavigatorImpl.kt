/*
 * Opens the success screen after a ticket upgrade, titled with ticket_upgraded and tagged with
 * OtpType.UPGRADE_TICKET, the same type TvUpgradeUseCaseImpl passes in its first navigate branch.
 */
package app.playback.settings

import com.lorsatra.wplay.R

import android.content.Context
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import otp.OtpType
import ui.ContextAction

internal class UpgradeSuccessNavigatorImpl(): ContextAction {
    override fun invoke(context: Context) {
        NavigationRequest.with(context, TvScreen.SUCCESS)
            .setBundle(
                TvArgsBuilder(context)
                    .title(R.string.ticket_upgraded)
                    .otpType(OtpType.UPGRADE_TICKET)
                    .build()
            ).start()
    }
}
