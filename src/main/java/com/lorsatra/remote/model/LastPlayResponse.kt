/*
 * Holds a single playback progress value as a non-null Int.
 */
package com.lorsatra.remote.model

data class LastPlayResponse(val progress: Int)
