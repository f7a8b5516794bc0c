/*
 * Declares the login navigation contract: going to the init screen, showing sign-up and login
 * dialogs on a host activity under a request key, each suspending until it yields a Result, and
 * closing the active dialog.
 */
package app.login3

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity

interface LoginNavigator {

    companion object {
        const val REQUEST_KEY = "login"
        const val RESULT_ACQUIRED_USER = -0x4
    }

    fun goToInit()

    suspend fun showSignUpDialog(
        host: FragmentActivity,
        requestKey: String,
        arguments: Bundle
    ): Result<Unit>

    suspend fun showLoginDialog(
        host: FragmentActivity,
        requestKey: String,
        arguments: Bundle = Bundle()
    ): Result<Unit>

    fun closeActiveDialog(fragmentManager: FragmentManager)
}
