/*
 * Marker annotation kept at runtime and placed on PushComponent and on one PushModule provider.
 */
package com.zenvitec.selberen.benefit.presentation.notification.di

@Retention(AnnotationRetention.RUNTIME)
annotation class SelbeRenPushScope
