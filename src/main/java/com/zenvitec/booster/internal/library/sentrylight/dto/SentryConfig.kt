/*
 * Carries the connection settings the module reads; host and projectId form the base URL.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

data class SentryConfig(
    val sentryKey: String,
    val host: String,
    val projectId: String,
)
