/*
 * Qualifier marking the on-device implementation where one data-source type has several bindings.
 */
package com.zenvitec.selberen.benefit.pop.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalDataSource
