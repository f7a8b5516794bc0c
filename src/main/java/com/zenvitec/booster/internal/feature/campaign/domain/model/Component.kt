package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * The sections of a stamp campaign page, in the order the page lists them.
 */
enum class Component {
    INFORMATION,
    MAIN_IMAGE,
    SUB_IMAGE,
    STAMP,
    NOTICE
}
