package com.zenvitec.selberen.benefit.presentation.interstitial.di

import javax.inject.Qualifier

/**
 * Qualifier for the unit id of an interstitial ad.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InterstitialUnitId
