package com.zenvitec.selberen.benefit.presentation.interstitial.dialog

import com.zenvitec.selberen.benefit.presentation.interstitial.InterstitialAdActivity

/**
 * The dialog form of the interstitial, started by SelbeRenInterstitial built with buildDialog().
 */
class InterstitialAdDialog : InterstitialAdActivity() {
    override val unitIdExtraKey: String = EXTRA_UNIT_ID

    companion object {
        const val EXTRA_UNIT_ID = "com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog.EXTRA_UNIT_ID"
    }
}
