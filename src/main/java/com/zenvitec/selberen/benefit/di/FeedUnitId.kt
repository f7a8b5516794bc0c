package com.zenvitec.selberen.benefit.di

import javax.inject.Qualifier

/**
 * Qualifier for the unit id of the feed.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedUnitId
