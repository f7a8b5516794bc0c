package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BIEvent
