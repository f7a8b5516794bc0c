package com.zenvitec.booster.internal.library.sentrylight.dto

/**
 * The "level" of a Sentry event, as the Sentry event payload spells it.
 */
enum class SentryEventLevel(val value: String) {
    DEBUG("debug"),
    INFO("info"),
    WARNING("warning"),
    ERROR("error"),
    FATAL("fatal")
}
