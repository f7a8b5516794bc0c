/*
 * Zero-argument callback: kind 0 dismisses the sheet's dialog, returning Unit; others return a
 * LoginViewModelFactory for its activity.
 */
package app.login

class LoginFragmentAction(
    val dialog: LoginOptionsBottomSheet,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val sheet = dialog
        return when (kind) {
            0 -> {
                sheet.dialog?.dismiss()
                Unit
            }

            else -> {
                LoginViewModelFactory(sheet.requireActivity())
            }
        }
    }
}
