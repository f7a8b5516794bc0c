/*
 * Runs an account-settings form whose fields and rules depend on a page type: startPage sets the
 * type, and the toolbar title, up to three input block models and the password guide flag are all
 * mapped from it. Each text-change method stores its input and a validity flag taken from the
 * matching block's validator. The init block loads the user, then combines the three flags into
 * the state exposed as canRequest. onConfirmClick checks that paired entries match, builds a
 * request map for the current page type and passes it to changeUserInfoCoroutine.
 */
package com.lorsatra.wplay.ui.setting.account.info

import app.setting.account.UserRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.model.enums.SettingType
import dagger.hilt.android.lifecycle.HiltViewModel
import download.usecase.RemoveIncompleteDownloadsUseCase
import app.event.Event2
import theater.sales.ui.ConstantLambdaFactory
import app.util.TextValidator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.adultplus.MultiMapper
import app.setting.userinfo.changeUserInfoCoroutine
import app.setting.userinfo.UserInfoBlockMapper
import app.setting.userinfo.UserInfoBlockModel

@HiltViewModel
class SettingUserInfoViewModel @Inject constructor(
    private val removeIncompleteDownloadsUseCase: RemoveIncompleteDownloadsUseCase,
    internal val settingUseCase: UserRepository,
) : ViewModel() {
    /**
     * The validators are internal and lazy, so each one is built only when its value is first
     * read.
     */
    internal val model0fFirst = lazy(ConstantLambdaFactory(11)) as Lazy<TextValidator>

    internal val model0fSecond = lazy(ConstantLambdaFactory(12)) as Lazy<TextValidator>

    internal val model0fThird = lazy(ConstantLambdaFactory(13)) as Lazy<TextValidator>

    internal val model0fFourth = lazy(ConstantLambdaFactory(14)) as Lazy<TextValidator>
    private val _user = MutableLiveData<User>()
    val user: LiveData<User> get() = _user
    private val _pageType = MutableLiveData<SettingType>()
    val pageType: LiveData<SettingType> get() = _pageType
    val toolbarTitle: LiveData<FormatString> = pageType.map(MultiMapper(15)) as LiveData<FormatString>

    /**
     * Each block model is mapped from the page type by a mapper that gets this view model and the
     * block's index: 0, 1 or 2.
     */
    val firstBlockModel: LiveData<UserInfoBlockModel> = pageType.map(UserInfoBlockMapper(this, 0))
    private val _inputTextFirst = MutableLiveData("")
    val inputTextFirst: LiveData<String> get() = _inputTextFirst
    private val _validationFirst = MutableStateFlow(false)

    val secondBlockModel: LiveData<UserInfoBlockModel> = pageType.map(UserInfoBlockMapper(this, 1))
    private val _inputTextSecond = MutableLiveData("")
    val inputTextSecond: LiveData<String> get() = _inputTextSecond
    private val _validationSecond = MutableStateFlow(false)

    val thirdBlockModel: LiveData<UserInfoBlockModel> = pageType.map(UserInfoBlockMapper(this, 2))
    private val _inputTextThird = MutableLiveData("")
    val inputTextThird: LiveData<String> get() = _inputTextThird
    private val _validationThird = MutableStateFlow(false)

    val isVisiblePasswordGuide: LiveData<Boolean> = pageType.map(MultiMapper(16)) as LiveData<Boolean>
    private val visiblePasswordGuideFlow = MutableStateFlow(false)
    /**
     * This exposes the combined validity flags from init, not the guide visibility, despite the
     * flow's name.
     */
    val canRequest = visiblePasswordGuideFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * With no replay or buffer, a message emitted while nothing collects this flow is dropped.
     */
    private val noticeDialogEvents = MutableSharedFlow<FormatString>()
    val noticeDialog: SharedFlow<FormatString> get() = noticeDialogEvents.asSharedFlow()

    private val _pageMoveAction = MutableLiveData<Event2<String>>()
    val pageMoveAction: LiveData<Event2<String>> get() = _pageMoveAction
    val validationFirst: LiveData<Boolean> get() = _validationFirst.asLiveData(viewModelScope.coroutineContext)
    val validationSecond: LiveData<Boolean> get() = _validationSecond.asLiveData(viewModelScope.coroutineContext)
    val validationThird: LiveData<Boolean> get() = _validationThird.asLiveData(viewModelScope.coroutineContext)
    internal val _successChangeUserInfo = MutableLiveData<Boolean>()
    val successChangeUserInfo: LiveData<Boolean> get() = _successChangeUserInfo

    init {
        // The user is loaded before the combine starts; collect then runs for the life of
        // viewModelScope.
        viewModelScope.launch {
            _user.value = settingUseCase.getUser()
            combine(_validationFirst, _validationSecond, _validationThird) { first, second, third ->
                // Changing the e-mail uses two fields; the scheme test page can always be submitted.
                val result = when (pageType.value) {
                    SettingType.CHANGE_EMAIL -> {
                        first && second
                    }

                    SettingType.SCHEME_TEST -> {
                        true
                    }

                    else -> {
                        first && second && third
                    }
                }
                result
            }.collect {
                visiblePasswordGuideFlow.value = it
            }
        }
    }

    fun removeIncompleteDownloads() {
        // This is launched on the IO dispatcher and not awaited, so callers get no result or
        // error.
        viewModelScope.launch(Dispatchers.IO) {
            removeIncompleteDownloadsUseCase()
        }
    }

    fun logout(finish: () -> Unit) {
        viewModelScope.launch {
            // finish runs only on success; a failure is only logged and the screen stays open.
            settingUseCase.logout().onSuccess {
                finish()
            }.onFailure { throwable ->
                Logger2.e(throwable)
            }
        }
    }

    fun startPage(pageType: SettingType) {
        _pageType.value = pageType
    }

    fun onFirstTextChanged(text: String) {
        _inputTextFirst.value = text
        // A null block model or validator also gives true, because the whole safe-call chain then
        // evaluates to null.
        _validationFirst.value = firstBlockModel.value?.formValidator?.getInvalidReason(text) == null
    }

    fun onSecondTextChanged(text: String) {
        _inputTextSecond.value = text
        _validationSecond.value = secondBlockModel.value?.formValidator?.getInvalidReason(text) == null
    }

    fun onThirdTextChanged(text: String) {
        _inputTextThird.value = text
        _validationThird.value = thirdBlockModel.value?.formValidator?.getInvalidReason(text) == null
    }

    fun onConfirmClick() {
        // This first pass checks only that confirmation fields match. For CHANGE_PASSWORD the
        // second and third fields are compared, for SET_PASSWORD the first and second. For
        // example, "abc" and "abd" emit the confirm toast and no request is sent.
        when(pageType.value) {
            SettingType.CHANGE_PASSWORD -> {
                if(inputTextSecond.value != inputTextThird.value) {
                    viewModelScope.launch {
                        noticeDialogEvents.emit(FormatString(R.string.toast_password_confirm))
                    }
                    return
                }
            }
            SettingType.SET_PASSWORD -> {
                if(inputTextFirst.value != inputTextSecond.value){
                    viewModelScope.launch {
                        noticeDialogEvents.emit(FormatString(R.string.toast_password_confirm))
                    }
                    return
                }
            }
            SettingType.SCHEME_TEST -> {
                // SCHEME_TEST never builds a request: it emits a one-shot page move with the first
                // input, or does nothing if that input is null.
                _pageMoveAction.value = Event2(inputTextFirst.value ?: return)
                return
            }
            else -> {}
        }
        // The second pass builds the request body. Any null input, or a page type other than these
        // three, returns without a request.
        val requestParams = when (pageType.value) {
            SettingType.CHANGE_EMAIL -> {
                val newEmail = inputTextFirst.value ?: return
                val emailPassword = inputTextSecond.value ?: return
                hashMapOf(
                    "new_email" to newEmail,
                    "email_password" to emailPassword,
                )
            }

            SettingType.CHANGE_PASSWORD -> {
                // Here the first field is sent as the current password and the second as the new
                // one; the third field was only used for the match check above.
                val password = inputTextFirst.value ?: return
                val password2 = inputTextSecond.value ?: return
                hashMapOf(
                    "password" to password,
                    "new_password" to password2,
                )
            }

            SettingType.SET_PASSWORD -> {
                hashMapOf(
                    "new_password" to (inputTextFirst.value ?: return),
                )
            }

            else -> return
        }
        // The map is built on the main thread before the coroutine starts, so later input changes
        // do not alter this request.
        viewModelScope.launch { changeUserInfoCoroutine(requestParams) }
    }

}
