package app.content.infotab

import app.user.UserRepository

/**
 * Holds the signed-in user's repository for the content detail tabs, which decide from it whether
 * the comments are shown. DaggerAppComponent builds it with the user repository and hands it to
 * the tab flow use case.
 */
class CommentsVisibilityChecker(
    val userRepository: UserRepository,
)
