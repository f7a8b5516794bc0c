/*
 * Function object whose id picks the action: 0 builds a LoginViewModelFactory from the owner
 * fragment's activity, any other id dismisses the owner's dialog.
 */
package app.login

class DialogLambda(private val owner: app.login.LoginOptionsFragment, private val id: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                app.login.LoginViewModelFactory(
                    owner.requireActivity()
                )
            }
            else -> {
                owner.dialog?.dismiss()
                Unit
            }
        }
    }
}
