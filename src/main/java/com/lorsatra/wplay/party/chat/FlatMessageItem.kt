/*
 * Carries one optional text for a flat chat message.
 */
package com.lorsatra.wplay.party.chat

data class FlatMessageItem(
    val message: String?,
)
