/*
 * Carries a user's id, type, name, optional photo and badge strings between Android components.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val id: String,
    val type: String,
    val name: String,
    val photo: Media?,
    val badges: List<String>,
) : Parcelable
