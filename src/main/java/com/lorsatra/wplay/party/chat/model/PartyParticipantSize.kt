/*
 * Buckets a participant count into three sizes: 300 or more is Large, 100 to 299 is Medium, and
 * anything lower is Small.
 */
package com.lorsatra.wplay.party.chat.model

enum class PartyParticipantSize {
    Small, Medium, Large;
    companion object {
        fun evaluateSize(size: Int): PartyParticipantSize = when {
            size >= 300 -> Large
            size >= 100 -> Medium
            else -> Small
        }
    }
}
