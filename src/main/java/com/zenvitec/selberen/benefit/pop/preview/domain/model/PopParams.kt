/*
 * Gathers display flags, a reward total, an event session, an optional Uri, entry point and extra
 * parameters into one Parcelable value.
 */
package com.zenvitec.selberen.benefit.pop.preview.domain.model

import android.net.Uri
import android.os.Parcelable
import com.zenvitec.selberen.benefit.pop.application.ExtraShowPopParam
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopParams(
    val showPreview: Boolean = false,
    val showCustomPreviewMessage: Boolean = false,
    val totalReward: Int = 0,
    val openFeed: Boolean = false,
    val popEventSession: PopEventSession,
    val uri: Uri? = null,
    val entryPoint: EntryPoint? = null,
    val extraShowPopParam: ExtraShowPopParam? = null
): Parcelable
