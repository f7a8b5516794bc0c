/*
 * Holds only a status string, which nothing here interprets.
 */
package com.lorsatra.remote.model

data class DownloadPlayable(
        val status: String
)
