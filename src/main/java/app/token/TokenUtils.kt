package app.token

import app.json.Either

/** Where a change-log sync resumes, read from a [TokenDataSource]. */
object TokenUtils {
    /**
     * The source's token (Left) when it has a non-empty one, else its default timestamp (Right);
     * null when it has neither, so there is nothing to sync from.
     */
    @JvmStatic
    fun getTokenOrTs(tokenDataSource: TokenDataSource): Either<String, Long>? {
        val token = tokenDataSource.token
        if (!token.isNullOrEmpty()) return Either.Left(token)
        val ts = tokenDataSource.defaultTimestamp ?: return null
        return Either.Right(ts)
    }
}
