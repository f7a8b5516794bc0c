/*
 * Applies an updated user in three steps: it stores the user in the local session, pushes it to
 * analytics, and then refreshes the login email autocomplete with the user's email and temp-email
 * flag.
 */
package app.login2

import app.tracking.Analytics
import app.callback3.StringBooleanCallback
import app.callback4.UserAction2
import app.local.UserSession as UserLocalDataSource
import com.lorsatra.domain.user.entity.User

class UserUpdatedHandler(
    private val userLocalDataSource: UserLocalDataSource,
    private val refreshLoginAutoCompleteEmailUseCase: StringBooleanCallback,
): UserAction2 {
    override fun invoke(user: User) {
        userLocalDataSource.user = user
        Analytics.setUserInfo(user)
        refreshLoginAutoCompleteEmailUseCase(user.email, user.isTempEmail)
    }
}
