/*
 * Typed parcelable wrapper; @JvmInline lets it compile to the bare String in most uses.
 */
package com.lorsatra.domain.party.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class PartyCode(val value: String) : Parcelable
