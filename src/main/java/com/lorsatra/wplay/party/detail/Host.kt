/*
 * Holds a host's image string and name as plain immutable values.
 */
package com.lorsatra.wplay.party.detail

data class Host(
    val image: String,
    val name: String,
)
