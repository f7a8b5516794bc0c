package com.zenvitec.selberen.benefit.core.ad

/**
 * Ad formats a request can accept; [value] is the name sent to the ad server.
 */
enum class AdType(val value: String) {
    NATIVE("NATIVE"),
    SDK("SDK"),
    SDK_BANNER_LARGE("SDK_BANNER_LARGE"),
    SDK_VIDEO("SDK_VIDEO"),
    HTML("HTML"),
    IMAGE("IMAGE"),
}
