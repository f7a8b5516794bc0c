package com.zenvitec.selberen.benefit.presentation.interstitial.sheet

import com.zenvitec.selberen.benefit.presentation.interstitial.InterstitialAdActivity

/**
 * The bottom sheet form of the interstitial, started by SelbeRenInterstitial built with
 * buildBottomSheet().
 */
class InterstitialAdBottomSheet : InterstitialAdActivity() {
    override val unitIdExtraKey: String = EXTRA_UNIT_ID

    companion object {
        const val EXTRA_UNIT_ID = "com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet.EXTRA_UNIT_ID"
    }
}
