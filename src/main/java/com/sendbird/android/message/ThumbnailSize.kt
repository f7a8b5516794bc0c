package com.sendbird.android.message

/** A thumbnail the server should make of an uploaded image: its largest width and height. */
data class ThumbnailSize(val maxWidth: Int, val maxHeight: Int)
