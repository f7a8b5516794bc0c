package com.zenvitec.selberen.benefit.nativead.domain

/**
 * Which native ad API showed an ad, reported with its events.
 */
enum class NativeType {
    STANDARD,
    NATIVE2;

    /** The value sent as the native_type event attribute, the same as the other trackers send. */
    val key: String
        get() = toString()
}
