/*
 * Parcelable value holding four strings for one library sub-tab, so it can travel in Android
 * bundles.
 */
package com.lorsatra.domain.library.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LibrarySubTab(
    val domain: String,
    val type: String,
    val text: String,
    val contentsPath: String
): Parcelable
