/*
 * Internal Dagger scope giving one instance per annotated binding for each owning component.
 */
package com.zenvitec.selberen.benefit.pop.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PopPottoScope
