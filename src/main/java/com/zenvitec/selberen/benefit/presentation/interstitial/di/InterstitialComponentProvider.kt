package com.zenvitec.selberen.benefit.presentation.interstitial.di

/**
 * Looked up in Injection.providerMap under "SelbeRenBenefit"; gives each interstitial unit its
 * graph.
 */
interface InterstitialComponentProvider {
    fun getInterstitialComponent(unitId: String): InterstitialComponent
}
