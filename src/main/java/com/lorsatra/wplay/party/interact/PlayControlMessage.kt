/*
 * Pairs a playback command with a nickname. timeStamp defaults to the current epoch milliseconds
 * and messageId defaults to -1.
 */
package com.lorsatra.wplay.party.interact

class PlayControlMessage @JvmOverloads constructor(
    val data: PlayControlData,
    val nickname: String,
    val timeStamp: Long = System.currentTimeMillis(),
    val messageId: Long = -1L,
)
