/*
 * Holds the toolbar's notice-dot state and exposes the stored profile image. On creation it asks
 * UnseenNotificationUseCase once for the unread count and shows the dot when the count is above
 * zero.
 */
package com.lorsatra.wplay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notice.UnseenNotificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.user.UserRepository

@HiltViewModel
class ToolbarStateViewModel @Inject constructor(
    private val unreadNoticeUseCase: UnseenNotificationUseCase,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _shouldShowNoticeDot = MutableStateFlow(false)
    val shouldShowNoticeDot: StateFlow<Boolean> = _shouldShowNoticeDot.asStateFlow()

    init {
        viewModelScope.launch {
            // A failure only prints its stack trace and leaves the dot false.
            unreadNoticeUseCase().onSuccess { unreadCount ->
                _shouldShowNoticeDot.value = unreadCount > 0
            }.onFailure { throwable ->
                throwable.printStackTrace()
            }
        }
    }
    
    fun getProfileImage(): String? {
        return userRepository.userProfileImage
    }
    
    /**
     * Nothing re-fetches the count later, so the dot stays hidden for this ViewModel's life.
     */
    fun read() {
        _shouldShowNoticeDot.value = false
    }
}
