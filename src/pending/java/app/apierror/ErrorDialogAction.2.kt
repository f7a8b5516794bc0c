// Piece of app/apierror/ErrorDialogAction.kt: the sign-in button's action from another version, which
// started an AuthActivity through ContextStore and an activity extension launchActivity. The tree has
// neither AuthActivity (no such activity in the manifest) nor ContextStore/launchActivity; its sign-in
// is the login dialog of LoginNavigator, which the button now opens as NoSessionExceptionHandler does.
package app.apierror

import android.content.Intent

                val intent = Intent(ContextStore.requireContext(), AuthActivity::class.java)
                activity.launchActivity(intent)
