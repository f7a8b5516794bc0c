package com.zenvitec.selberen.benefit.pop.potto.di

/**
 * Qualifier that tells the ad loader for the Potto unit apart from other NativeAdLoader bindings.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PottoAdLoader
