/*
 * Qualifier separating the pop unit id String from other String bindings such as AppId.
 */
package com.zenvitec.selberen.benefit.pop.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PopUnitId
