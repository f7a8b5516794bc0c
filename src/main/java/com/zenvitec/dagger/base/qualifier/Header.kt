package com.zenvitec.dagger.base.qualifier

import javax.inject.Qualifier

/** Marks the map of request headers sent to the benefit servers. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Header
