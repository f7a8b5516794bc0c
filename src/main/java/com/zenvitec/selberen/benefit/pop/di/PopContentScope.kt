/*
 * Internal Dagger scope keeping one instance per binding for each component annotated with it.
 */
package com.zenvitec.selberen.benefit.pop.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PopContentScope
