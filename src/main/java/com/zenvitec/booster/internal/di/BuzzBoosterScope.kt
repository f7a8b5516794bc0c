package com.zenvitec.booster.internal.di

import javax.inject.Scope

/** One instance per BuzzBoosterComponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzBoosterScope
