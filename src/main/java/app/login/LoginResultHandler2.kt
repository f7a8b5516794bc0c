/*
 * Routes a login outcome to the owner fragment: id 0 treats the value as LoginSuccessModel for
 * success handling, any other id as a Throwable failure.
 */
package app.login

class LoginResultHandler2(private val owner: app.login.LoginOptionsFragment, private val id: Int) :
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                val result = p1 as app.login.LoginSuccessModel
                owner.handleOnSuccessLogin(result.loginResponse, result.brokerName)
                Unit
            }
            else -> {
                owner.handleOnFailLogin(p1 as Throwable)
                Unit
            }
        }
    }
}
