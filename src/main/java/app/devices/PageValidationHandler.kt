/*
 * Moves the session pages to their next step in two phases. A mode-0 instance turns the current
 * page into an Observable of ValidateField, and it asks the view model only when the page type
 * needs a check. A mode-1 instance takes that result and maps the page type, validity and invalid
 * reason to one PendingNextTypeAction. It then carries the action out: navigation, the terms
 * dialog, a login request, an inline error or a popup. The sealed interface keeps deciding
 * separate from acting.
 */
package app.devices

import app.tellenia.MessageDialog
import app.banner3.AgreementView
import app.auth.subscription.UserListResponseHandler
import com.lorsatra.remote.model.ValidateField
import com.lorsatra.wplay.R
import com.lorsatra.wplay.model.CreateSessionType
import io.reactivex.Single
import login.broker.CallbackDispatcher as LoginCallbackDispatcher

/**
 * 입력 검증 결과에 따라 이어서 수행할 UI 동작.
 */
private sealed interface PendingNextTypeAction {
    object AgreeTerms : PendingNextTypeAction

    object RequestLogin : PendingNextTypeAction

    object NoAction : PendingNextTypeAction

    /**
     * The message may be null or empty, and then no error is set on the page.
     */
    data class RequireCurrentPageError(
        val message: String?,
    ) : PendingNextTypeAction

    data class ShowConnectedEmailPopup(
        val popup: CreateSessionFragment2.PendingNextTypePopup,
    ) : PendingNextTypeAction

    data class ShowConnectExistingPopup(
        val popup: CreateSessionFragment2.PendingNextTypePopup,
    ) : PendingNextTypeAction

    data class Navigate(
        val nextType: CreateSessionType,
    ) : PendingNextTypeAction
}

/**
 * mode 0: 현재 페이지 입력의 검증을 요청한다.
 * mode 1: 검증 결과를 받아 다음 단계로 진행한다.
 */
class PageValidationHandler private constructor(
    private val mode: Int,
    private val owner: CreateSessionFragment2,
    private val currentPage: CreateSessionFragment,
) : Function1<Any?, Any?> {

    /**
     * The two public constructors differ only in parameter order. Page-first gives mode 0, which
     * requests validation, and owner-first gives mode 1, which handles the result.
     */
    constructor(currentPage: CreateSessionFragment, owner: CreateSessionFragment2) : this(0, owner, currentPage)

    constructor(owner: CreateSessionFragment2, currentPage: CreateSessionFragment) : this(1, owner, currentPage)

    /**
     * In mode 0 the value is ignored and an Observable is returned. In mode 1 the value must be a
     * ValidateField, and Unit is returned.
     */
    override fun invoke(value: Any?): Any? {
        if (mode == 0) {
            // 검증이 필요 없는 페이지는 항상 유효한 결과를 돌려준다.
            return if (currentPage.type.needCheckValidity) {
                owner.viewModel.checkFieldValidity(currentPage.type.inputType)
            } else {
                val field = ValidateField()
                field.valid = true
                Single.just(field).toObservable()
            }
        }

        // Any other emitted type makes this cast throw.
        val validateField = value as ValidateField
        // There is no else branch, so each page type needs its own branch here.
        val action = when (currentPage.type) {
            is CreateSessionType.SignUpEmail -> {
                if (validateField.valid) {
                    PendingNextTypeAction.Navigate(CreateSessionType.SignUpName())
                } else if (validateField.invalidReason == ValidateField.InvalidReason.Taken) {
                    if (owner.snsProfile != null) {
                        val message = validateField.message
                        val buttonName = owner.getString(R.string.create_session_connect_to_existing_account)
                        PendingNextTypeAction.ShowConnectExistingPopup(
                            CreateSessionFragment2.PendingNextTypePopup(
                                message = message,
                                buttonName = buttonName,
                                nextType = CreateSessionType.Connect3rdParty(serviceName = owner.snsProfile!!.displayName),
                            ),
                        )
                    } else {
                        PendingNextTypeAction.Navigate(CreateSessionType.LoginPassword(titleResId = 2132018093))
                    }
                } else if (validateField.invalidReason == ValidateField.InvalidReason.ConnectedEmail) {
                    if (owner.snsProfile != null) {
                        PendingNextTypeAction.ShowConnectedEmailPopup(
                            CreateSessionFragment2.PendingNextTypePopup(
                                message = validateField.message,
                                buttonName = owner.getString(com.lorsatra.wplay.R.string.common_confirmation),
                                nextType = CreateSessionType.LoginPassword(),
                            ),
                        )
                    } else {
                        PendingNextTypeAction.NoAction
                    }
                } else {
                    // Any other invalid reason shows the server's message on the page.
                    PendingNextTypeAction.RequireCurrentPageError(validateField.message)
                }
            }

            is CreateSessionType.SignUpName -> {
                if (validateField.valid) {
                    PendingNextTypeAction.Navigate(CreateSessionType.SignUpPassword())
                } else {
                    PendingNextTypeAction.RequireCurrentPageError(validateField.message)
                }
            }

            is CreateSessionType.SignUpPassword -> {
                if (validateField.valid) {
                    // A valid password does not navigate. The terms dialog must be confirmed
                    // first.
                    PendingNextTypeAction.AgreeTerms
                } else {
                    PendingNextTypeAction.RequireCurrentPageError(validateField.message)
                }
            }

            is CreateSessionType.LoginEmail -> {
                // The logic is the reverse of sign-up. A valid email, meaning not taken, goes on
                // to sign-up name. A taken email means the account exists, so the flow moves to
                // the password login.
                if (validateField.valid) {
                    PendingNextTypeAction.Navigate(CreateSessionType.SignUpName(titleResId = 2132018090))
                } else if (validateField.invalidReason == ValidateField.InvalidReason.Taken) {
                    PendingNextTypeAction.Navigate(CreateSessionType.LoginPassword())
                } else {
                    PendingNextTypeAction.RequireCurrentPageError(validateField.message)
                }
            }

            is CreateSessionType.LoginPassword -> {
                if (validateField.valid) {
                    PendingNextTypeAction.RequestLogin
                } else {
                    PendingNextTypeAction.RequireCurrentPageError(validateField.message)
                }
            }

            is CreateSessionType.Connect3rdParty -> {
                // The third-party connect step ends like password login, with a login request.
                if (validateField.valid) {
                    PendingNextTypeAction.RequestLogin
                } else {
                    PendingNextTypeAction.RequireCurrentPageError(validateField.message)
                }
            }
        }

        when (action) {
            is PendingNextTypeAction.Navigate ->
                owner.viewModel.nextType(action.nextType)

            is PendingNextTypeAction.AgreeTerms -> {
                // A detached fragment has no context, so the dialog is silently skipped.
                val context = owner.context ?: return Unit
                val agreementView = AgreementView(context)
                val dialog = MessageDialog.Builder(context)
                    .customView(agreementView)
                    .maxWidthDp(320f)
                    .needMargin(true)
                    .marginDp(1f)
                    .needBackground(false)
                    .needTopPadding(false)
                    .needBottomPadding(false)
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
                dialog.show()
                // The confirm listener is attached after show, and it receives the owner and the
                // dialog.
                agreementView.onConfirmClickListener = LoginCallbackDispatcher(1, owner, dialog)
            }

            is PendingNextTypeAction.RequestLogin -> {
                // A login needs a live activity, and without one nothing happens. The referrer
                // argument may be null.
                val activity = owner.activity
                if (activity != null) {
                    owner.viewModel.requestLogin(activity, owner.arguments?.getString("referrer"))
                }
            }

            is PendingNextTypeAction.RequireCurrentPageError -> {
                val message = action.message
                // A null or empty message leaves the page's current error unchanged.
                if (!message.isNullOrEmpty()) {
                    currentPage.setError(message)
                }
            }

            is PendingNextTypeAction.ShowConnectedEmailPopup ->
                showPendingPopup(action.popup)

            is PendingNextTypeAction.ShowConnectExistingPopup ->
                showPendingPopup(action.popup)

            is PendingNextTypeAction.NoAction -> Unit
        }
        return Unit
    }

    /**
     * The positive button's handler is given the owner and the popup, whose nextType is the step
     * the popup offers. The negative button uses a fixed text resource and a mode-2 dispatcher.
     */
    private fun showPendingPopup(popup: CreateSessionFragment2.PendingNextTypePopup) {
        MessageDialog.Builder(owner.context)
            .title(popup.titleResId)
            .content(popup.message)
            .positiveText(popup.buttonName)
            .onPositive(UserListResponseHandler(28, owner, popup))
            .negativeText(2132018779)
            .onNegative(CallbackDispatcher(2))
            .build()
            .show()
    }
}
