/*
 * Runtime-retained Dagger qualifier; PottoModule uses it to tag the NativeAdLoader it provides.
 */
package com.zenvitec.selberen.benefit.pop.potto.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PottoAdLoader
