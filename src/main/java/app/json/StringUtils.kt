/*
 * Helpers for gzip and URL encoding, query strings, stats attribute checks and WebSocket host
 * selection.
 */
package app.json

import stats.StatType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Any exception gives null. Closing the writer through use also closes the GZIP stream, which
 * writes the trailer before os is read.
 */
internal fun String.gzip(): ByteArray? {
    return try {
        val os = ByteArrayOutputStream()
        GZIPOutputStream(os).bufferedWriter(Charsets.UTF_8).use { writer -> writer.write(this) }
        os.toByteArray()
    } catch (e: Exception) {
        null
    }
}

/**
 * Gives null on any failure, such as bytes that aren't valid gzip data.
 */
fun ByteArray.gunzip(): String? {
    return try {
        GZIPInputStream(ByteArrayInputStream(this)).bufferedReader(Charsets.UTF_8).use {
            it.readText()
        }
    } catch (e: Exception) {
        null
    }
}

internal val SDK_STATS_ATTRIBUTE_TABLE: Map<String, List<StatType>> = mapOf(
    "allow_sdk_request_log_publish" to listOf(StatType.API_RESULT, StatType.WS_CONNECT),
    "allow_sdk_feature_local_cache_log_publish" to listOf(StatType.FEATURE_LOCAL_CACHE)
)

/**
 * Returns true at the first element that is a key of SDK_STATS_ATTRIBUTE_TABLE; an empty list
 * gives false.
 */
internal fun List<String>.isSDKStatsAllowed(): Boolean {
    val allowedStatsList = SDK_STATS_ATTRIBUTE_TABLE.keys
    this.forEach {
        if (allowedStatsList.contains(it)) return true
    }
    return false
}

/**
 * A null input gives null, and a swallowed UnsupportedEncodingException also gives null.
 */
internal fun urlEncodeUtf8(s: String?): String? {
    try {
        return s?.let { URLEncoder.encode(it, "UTF-8") }
    } catch (e: UnsupportedEncodingException) {

    }
    return null
}

@JvmName("urlEncodeUtf8Ext")
internal fun String?.urlEncodeUtf8(): String? = urlEncodeUtf8(this)

internal fun urlEncodeUtf8(c: Collection<String>?): String? {
    if (c == null) {
        return null
    }
    // Null results are dropped, so they leave no empty slot between commas; for example ["a b",
    // "c"] gives "a+b,c".
    val transformed = c.mapNotNull { urlEncodeUtf8(it) }
    return transformed.joinToString(",")
}

/**
 * Keys and values are joined as they are, without encoding, and an empty map gives an empty
 * string.
 */
internal fun Map<String, String>.toQueryString(): String {
    return this.entries.joinToString("&") {
        "${it.key}=${it.value}"
    }
}

// Falls back to the socket of the chat service that BuildConfig's setting names when no host is set.
internal fun toWsHostUrl(host: String?, appId: String): String {
    // Only the first "http" is replaced, so https becomes wss and http becomes ws.
    return host ?: com.lorsatra.wplay.BuildConfig.CHAT_DOMAIN.replaceFirst("http", "ws")
}

/**
 * Keys and values go through toString first, so a null becomes the text "null" before encoding.
 */
internal fun Map<*, *>.urlEncodeUtf8(): String {
    return this.entries
            .map { "${urlEncodeUtf8(it.key.toString())}=${urlEncodeUtf8(it.value.toString())}" }
            .joinToString("&")
}

fun StringBuilder.appendIfNotNull(o: Any?, fullText: (Any) -> String) {
    if (o != null) append(fullText(o))
}
