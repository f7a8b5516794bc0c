/*
 * Typed, parcelable wrapper, so a token string can't be passed where another string belongs.
 */
package com.lorsatra.domain.party.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class CommentaryToken(val value: String) : Parcelable
