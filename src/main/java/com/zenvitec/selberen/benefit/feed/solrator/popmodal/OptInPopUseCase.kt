package com.zenvitec.selberen.benefit.feed.solrator.popmodal

import android.view.View
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand

/**
 * Decides when the feed offers the pop activation modal and turns the pop on from it. The modal is
 * offered once the remote config allows it, the user has interacted with an ad, the pop is not on
 * yet, and it was not offered before in this run of the feed.
 */
class OptInPopUseCase(
    private val feedConfig: FeedConfig,
    // Null while the pop module is absent (SelbeRenBenefitModule): there is no pop to turn on.
    private val optInAndShowCommand: OptInAndShowCommand?,
) {
    private var optInPopEnabled = false
    private var userInteractedWithAd = false
    private var doNotShowDialogUntilRestart = false

    fun setOptInPopEnabled(enabled: Boolean) {
        optInPopEnabled = enabled
    }

    fun setUserInteractedWithAd() {
        userInteractedWithAd = true
    }

    fun setDoNotShowDialogUntilRestartSolraTor() {
        doNotShowDialogUntilRestart = true
    }

    fun shouldShowOptInAndShowPopDialog(): Boolean =
        optInAndShowCommand != null && optInPopEnabled && userInteractedWithAd && !doNotShowDialogUntilRestart && !optInAndShowCommand.isEnabled

    /** Turns the pop on for this feed's unit and shows it; true when the pop is on afterwards. */
    fun tryEnablePop(view: View): Boolean {
        val command = optInAndShowCommand ?: return false
        command.execute(view.context, feedConfig.unitId)
        return command.isEnabled
    }
}
