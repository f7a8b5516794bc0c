/*
 * Bundles a content code, optional codec, ping payload and download flag together.
 */
package app.playback3

data class PingPayloadHolder(val contentCode: String, val codec: String?, val pingPayload: PingPayload, val isDownload: Boolean)
