package app.watchnext

/**
 * A TV screen that wants to hear when the signed-in user has been refreshed (BaseTvActivity's
 * foreground refresh hands the new user to the current fragment through this).
 */
interface UserRefreshListener {
    fun onUserRefresh()
}
