package com.lorsatra.wplay.core.coroutines

import javax.inject.Qualifier

/**
 * Qualifies the CoroutineDispatcher that core.coroutines.di.DispatcherModule provides under this name.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
