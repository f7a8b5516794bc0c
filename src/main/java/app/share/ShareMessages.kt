package app.share

/**
 * Shared failures of the share flow: the Kakao share and image upload callbacks end with
 * kakaoShareUnknownException when they report neither a result nor an error.
 */
object ShareMessages {
    val kakaoShareUnknownException: Exception
        get() = IllegalStateException("Kakao share ended with neither a result nor an error")
}
