/*
 * Parcelable session id; each instance gets a fresh random UUID unless one is passed.
 */
package com.zenvitec.selberen.benefit.pop.bi

import android.os.ParcelUuid
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class PopEventSession(
    val popBiSessionId: ParcelUuid? = ParcelUuid(UUID.randomUUID()),
) : Parcelable
