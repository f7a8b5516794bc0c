/*
 * Exposes the paged notification list to the screen and logs its analytics events. A view event is
 * sent once per ViewModel creation in init. A click event is sent each time an item is read,
 * followed by an asynchronous call that marks that notification as read.
 */
package com.lorsatra.wplay.notification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.notice.NoticeItem
import app.notice.NoticesUseCase
import app.notice.ReadNotificationUseCase
import app.resources9.NotificationEventLogger
import app.config.NavigationState

@HiltViewModel
class NotificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getNotificationsUseCase: NoticesUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val cashEventController: NotificationEventLogger,
) : ViewModel() {

    init {
        val hasUnseenNotification: Boolean = savedStateHandle[KEY_HAS_UNSEEN_NOTIFICATION] ?: false
        cashEventController.sendEvent(AnalyticsEvent.OnView(NavigationState.lastReferrer, hasUnseenNotification))
        // Set after the view event is sent, so a process restore reports false from the saved state
        // instead of the original value.
        savedStateHandle[KEY_HAS_UNSEEN_NOTIFICATION] = false
    }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collectors after a configuration
     * change reuse them instead of reloading.
     */
    val notificationItems: Flow<PagingData<NoticeItem>> = getNotificationsUseCase()
        .cachedIn(viewModelScope)

    fun readNotification(index: Int, notification: NoticeItem) {
        // The event captures the item's status as it was passed in, before the read call below
        // runs.
        val event = AnalyticsEvent.OnClickNotification(NavigationState.lastReferrer, index, notification)
        cashEventController.sendEvent(event)

        // Launched in viewModelScope, so the call is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch { readNotificationUseCase.invoke(notification.id) }
    }

    companion object {
        private const val KEY_HAS_UNSEEN_NOTIFICATION = "hasUnseenNotification"
    }
}
