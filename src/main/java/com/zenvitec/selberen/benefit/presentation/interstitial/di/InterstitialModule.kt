/*
 * Dagger module that adds no bindings to the interstitial subcomponent.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.di

import dagger.Module

@Module(includes = [])
object InterstitialModule {

}
