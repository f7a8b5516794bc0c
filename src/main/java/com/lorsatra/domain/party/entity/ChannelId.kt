/*
 * Typed, parcelable wrapper that keeps channel id strings apart from other strings.
 */
package com.lorsatra.domain.party.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class ChannelId(val value: String) : Parcelable
