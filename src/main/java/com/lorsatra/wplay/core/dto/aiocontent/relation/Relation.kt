package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.os.Parcelable

/**
 * Sealed, so every subclass must be in this package and module.
 */
sealed class Relation : Parcelable {
    abstract val relationId: String
    abstract val type: String
}

/**
 * Relations made on the device rather than read from a response (url, content menu). Sealed, so
 * every subclass lives in this package.
 */
sealed class LocalRelation : Relation()
