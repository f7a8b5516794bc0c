package login.broker

import app.devices.CreateSessionFragment2
import app.di.viewmodel.SessionCallbacks
import app.di.viewmodel.SignUpEmailSource
import app.tellenia.MessageDialog
import io.reactivex.Observable

/**
 * Confirm callback of the terms agreement dialog on the sign-up password page ([kind] 1, the only
 * kind the app builds): [first] is the CreateSessionFragment2, [second] the dialog holding the
 * AgreementView. The dialog closes and the email sign-up is sent with the two agreement flags; its
 * result reaches the view model through SessionCallbacks (0: signUpSuccessEvent, 1: error).
 */
class CallbackDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Boolean, Boolean) -> Unit {

    override fun invoke(successOptionalTerms: Boolean, ageOver14: Boolean) {
        when (kind) {
            else -> {
                val owner = first as CreateSessionFragment2
                val dialog = second as MessageDialog
                dialog.dismiss()
                val model = owner.viewModel
                model.signUpDisposable = Observable.create(
                    SignUpEmailSource(
                        model,
                        successOptionalTerms,
                        ageOver14,
                        owner.requireContext(),
                        owner.arguments?.getString("referrer") ?: "",
                    )
                ).subscribe({ SessionCallbacks(model, 0).invoke(it) }, { SessionCallbacks(model, 1).invoke(it) })
            }
        }
    }
}
