package app.websocket.compression

import okio.ByteString
import okio.ByteString.Companion.decodeHex

/**
 * The empty deflate block (00 00 FF FF) that a sync flush ends with: MessageDeflater strips it from
 * each compressed message and MessageInflater appends it again before inflating.
 */
internal val CompressionTail: ByteString = "0000ffff".decodeHex()
