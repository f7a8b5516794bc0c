/*
 * Gathers the values for a connection request's URL from an AppContext and a token-or-key,
 * URL-encoding the free-text ones. The secondary constructor reads the context, and the companion
 * helpers encode the app version and the left pair of the token-or-key.
 */
package app.connection2

import app.json.Either
import app.json.urlEncodeUtf8
import app.main.AppContext

internal data class ConnectRequestUrlParams(
    val osVersion: String,
    val sdkVersion: String,
    val appId: String,
    val appVersion: String?,
    val extensionUserAgent: String?,
    val additionalData: String?,
    val tokenOrKey: Either<Pair<String, String?>, String>,
    val active: Int,
    val expiringSession: Int?,
    val useLocalCache: Int?,
) {
    /**
     * Active becomes 1 or 0, but the expiring session and local cache become 1 or null, so those
     * two are present only when set. For example, a context with no session handler gives a null
     * expiringSession. The extra data is the five names joined by commas, then encoded as one
     * value.
     */
    constructor(
        context: AppContext,
        tokenOrKey: Either<Pair<String, String?>, String>
    ) : this(
        osVersion = context.osVersion,
        sdkVersion = context.sdkVersion,
        appId = context.appId,
        appVersion = encodeAppVersion(context.appVersion),
        extensionUserAgent = urlEncodeUtf8((context.extensionUserAgent)),
        additionalData = urlEncodeUtf8(
            listOf(
                "premium_feature_list",
                "file_upload_size_limit",
                "application_attributes",
                "emoji_hash",
                "notifications"
            ).joinToString(",")
        ),
        tokenOrKey = encodeTokenOrKey(tokenOrKey),
        active = if (context.isActive) 1 else 0,
        expiringSession = if (context.sessionHandler != null) 1 else null,
        useLocalCache = if (context.useLocalCache) 1 else null,
    )

    companion object {
        // Null when the version is null, or when its encoding is null or blank.
        private fun encodeAppVersion(appVersion: String?) =
            appVersion?.let { urlEncodeUtf8(it) }.takeIf { !it.isNullOrBlank() }

        // A Left pair has both parts encoded, and a null encoding of the first part turns into an
        // empty string. A Right string passes through unencoded.
        private fun encodeTokenOrKey(tokenOrKey: Either<Pair<String, String?>, String>): Either<Pair<String, String?>, String> =
            when (tokenOrKey) {
                is Either.Left -> with(tokenOrKey.value) {
                    Either.Left(Pair(urlEncodeUtf8(first).orEmpty(), second?.let { urlEncodeUtf8(it) }))
                }

                is Either.Right -> Either.Right(tokenOrKey.value)
            }
    }
}
