/*
 * Holds eight on/off settings, each defaulting to false, so a setting left unset stays off.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class ConfigViewSetting(
    val allowNotice: Boolean = false,
    val allowContact: Boolean = false,
    val allowInquiry: Boolean = false,
    val allowTerms: Boolean = false,
    val allowPersonalTerms: Boolean = false,
    val allowVersion: Boolean = false,
    val allowAlliance: Boolean = false,
    val allowItemRecovery: Boolean = false,
)
