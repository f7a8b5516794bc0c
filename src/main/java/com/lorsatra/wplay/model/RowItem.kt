/*
 * Describes one display row: its view type, title, typed data, keys, load time and optional
 * metadata.
 */
package com.lorsatra.wplay.model

data class RowItem<T>(
    val rowViewType: RowViewType,
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val apiPath: String? = null,
    val type: String? = null,
    val data: List<T>,
    val keys: List<String>,
    val loadedTime: Long,
    val rowHeaderCount: Int = 0
)
