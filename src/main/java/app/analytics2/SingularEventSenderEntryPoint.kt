/*
 * Exposes the singleton-component AnalyticsEventSender binding to classes that Hilt cannot inject
 * directly.
 */
package app.analytics2

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingularEventSenderEntryPoint {
    val singularEventSender: AnalyticsEventSender
}
