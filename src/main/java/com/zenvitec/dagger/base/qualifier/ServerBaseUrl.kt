package com.zenvitec.dagger.base.qualifier

import javax.inject.Qualifier

/** Marks the base url of the server a component's api talks to. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ServerBaseUrl
