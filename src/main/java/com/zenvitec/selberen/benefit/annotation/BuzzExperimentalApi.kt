package com.zenvitec.selberen.benefit.annotation

/**
 * Marks public SDK API that is still experimental and may change in a later version.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class BuzzExperimentalApi
