package com.zenvitec.selberen.benefit.presentation.di

import javax.inject.Qualifier

/**
 * Qualifier for the unit id of a native ad.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NativeUnitId
