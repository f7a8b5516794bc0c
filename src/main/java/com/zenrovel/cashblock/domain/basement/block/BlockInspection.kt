/*
 * Carries an inspection message and link, with optional start and end times.
 */
package com.zenrovel.cashblock.domain.basement.block

import org.joda.time.DateTime

data class BlockInspection(
    val fromDateTime: DateTime? = null,
    val toDateTime: DateTime? = null,
    val message: String,
    val link: String,
)
