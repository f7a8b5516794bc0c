package app.callback2

/**
 * Given to [SessionHandler.onSessionTokenRequired]: the app answers with a new access token
 * (null declines the refresh) or reports that it could not get one.
 */
interface SessionTokenRequester {
    fun onSuccess(accessToken: String?)

    fun onFail()
}
