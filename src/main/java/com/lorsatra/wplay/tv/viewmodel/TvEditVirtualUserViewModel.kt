package com.lorsatra.wplay.tv.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback4.DeleteGroupUserUseCase
import app.callback4.EditGroupUserUseCase
import app.groupmember.usecase.GetUserAgeRatingUseCase
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.remote.base.ErrorResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the TV profile edit screen: the virtual user handed over in the "virtual_user"
 * argument, its age rating, the loading flag and the last error of a delete request.
 */
@HiltViewModel
class TvEditVirtualUserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val updateVirtualUserUseCase: EditGroupUserUseCase,
    private val getUserAgeRatingUseCase: GetUserAgeRatingUseCase,
    private val deleteVirtualUserUseCase: DeleteGroupUserUseCase,
) : ViewModel() {

    var virtualUser: VirtualUser? = savedStateHandle.get<VirtualUser>("virtual_user")
        private set

    val userCode: String
        get() = virtualUser?.code.orEmpty()

    /** A locked profile asks for its passcode before it can be removed. */
    val hasPasscode: Boolean
        get() = virtualUser?.isLocked == true

    /** Set once a rename came back, so leaving the screen restarts TV main with the new name. */
    var nameChanged: Boolean = false
        private set

    private val _userName = MutableStateFlow(virtualUser?.name.orEmpty())
    val userName: StateFlow<String> = _userName.asStateFlow()

    private val _userAgeRating = MutableStateFlow("")
    val userAgeRating: StateFlow<String> = _userAgeRating.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val error: MutableLiveData<ErrorResponse?> = MutableLiveData()

    init {
        viewModelScope.launch {
            // Without a user code there is nothing to ask for, and the rating stays empty.
            val code = userCode.ifEmpty { return@launch }
            getUserAgeRatingUseCase(code)
                .onSuccess { _userAgeRating.value = it.name }
                .onFailure { it.printStackTrace() }
        }
    }

    fun showLoading() {
        _isLoading.value = true
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    /** Takes the name the rename screen returned; the server already holds it. */
    fun changeName(name: String) {
        virtualUser = virtualUser?.copy(name = name)
        _userName.value = name
        nameChanged = true
    }
}
