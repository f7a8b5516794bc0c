package com.zenvitec.selberen.benefit.nativead.domain

/**
 * Which native ad API showed an ad, reported with its events.
 */
enum class NativeType {
    STANDARD,
    NATIVE2
}
