/*
 * Reacts to a callback value for a CreateSessionFragment2, with the mode picking the behavior.
 * Mode 0 finishes with a sign-up result. Mode 1 shows any dormancy message and finishes with a
 * login result. Any other mode moves the owner's form listeners from the tracked page to the child
 * page with the given id.
 */
package app.devices

import androidx.fragment.app.Fragment
import com.lorsatra.remote.model.LoginResponse
import java.lang.ref.WeakReference
import app.user.conversion.AuthEntryType
import ui.flow.toast

/**
 * mode 0: 회원가입 완료, mode 1: 로그인 완료, 그 외: 현재 페이지 폼 교체.
 */
class OnboardingResultHandler(
    private val owner: CreateSessionFragment2,
    private val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 ->
                owner.finishWithResult(AuthEntryType.SignUp)

            1 -> {
                // The nullable cast lets a null response still finish with Login, and the toast is
                // then skipped.
                val response = value as LoginResponse?
                response?.dormancyMessage?.let { owner.toast(it) }
                owner.finishWithResult(AuthEntryType.Login)
            }

            else -> {
                // Here value must be a Long, or the cast throws a ClassCastException.
                val pageId = value as Long
                // Listeners are cleared on the old form first, so it no longer reports validation
                // or IME clicks to the owner.
                owner.formRef?.get()?.also { previous ->
                    previous.validationWatcher = null
                    previous.imeOptionClickListener = null
                }
                // Child pages are found by tag, so page id 3 gives "f3". If nothing is found, or
                // the fragment is not a CreateSessionFragment, formRef keeps the old form, which
                // now has no listeners.
                val fragment: Fragment? = owner.childFragmentManager
                    .findFragmentByTag("f$pageId")
                val reattached = fragment as? CreateSessionFragment
                reattached?.let { form ->
                    owner.formRef = WeakReference(form)
                    form.validationWatcher = owner.validationListener
                    form.imeOptionClickListener = owner.submitAction
                }
            }
        }
        return Unit
    }
}
