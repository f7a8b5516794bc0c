package com.zenvitec.booster.internal.library.sentrylight.di

import javax.inject.Scope

/**
 * One instance per SentryLight component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SentryScope
