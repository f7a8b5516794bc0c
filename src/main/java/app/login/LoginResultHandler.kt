/*
 * Result callback: kind 0 passes a LoginSuccessModel's response and broker name to
 * handleOnSuccessLogin; others pass a Throwable to handleOnFailLogin.
 */
package app.login

class LoginResultHandler(
    val dialog: LoginOptionsBottomSheet,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val result = value as LoginSuccessModel
            val sheet = dialog
            sheet.handleOnSuccessLogin(result.loginResponse, result.brokerName)
        }

        else -> {
            (value as Throwable).let {
                val sheet = dialog
                sheet.handleOnFailLogin(it)
            }
        }
    }
}
