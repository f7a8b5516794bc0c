/*
 * Models one Sentry event as a Gson payload whose JSON keys are set by @SerializedName. The
 * secondary constructor builds an event from a Throwable and plain values, leaving id, platform,
 * timestamp and release to their defaults.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Defaults are evaluated on each construction. Every event therefore gets a fresh id, which is a
 * UUID with its hyphens removed (32 hex digits), and a timestamp of the moment it was built, to
 * the whole second.
 */
data class SentryEvent(
    @SerializedName("event_id")
    val eventId: String = UUID.randomUUID().toString().replace("-", ""),
    @SerializedName("platform")
    val platform: String = "java",
    @SerializedName("environment")
    val environment: String,
    @SerializedName("timestamp")
    val timestamp: String = synchronized(sdf) { sdf.format(Date(System.currentTimeMillis())) },
    @SerializedName("message")
    val message: SentryMessage,
    @SerializedName("culprit")
    val culprit: String?,
    @SerializedName("user")
    val user: SentryUser,
    @SerializedName("level")
    val level: String = SentryEventLevel.FATAL.value,
    @SerializedName("tags")
    val tags: JsonObject,
    @SerializedName("exception")
    val exception: SentryException,
    @SerializedName("release")
    val release: String = "com.zenvitec.buzz-booster@4.19.2"
) {

    // Maps isAppDebug to the environment name and uses one message as both the message body and
    // the culprit. The level is stored as its string value.
    constructor(
        isAppDebug: Boolean,
        message: String?,
        userId: String?,
        level: SentryEventLevel,
        tags: JsonObject,
        throwable: Throwable
    ) : this(
        environment = if (isAppDebug) "app-development" else "production",
        message = SentryMessage(message),
        culprit = message,
        user = SentryUser(userId),
        level = level.value,
        tags = tags,
        exception = SentryException.of(throwable)
    )

    companion object {
        // SimpleDateFormat is not thread-safe, so every default timestamp formats under a lock on
        // this single shared instance.
        @JvmField
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            // Formatting in GMT keeps the timestamp independent of the device's zone, though the
            // pattern itself writes no zone marker.
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }
}
