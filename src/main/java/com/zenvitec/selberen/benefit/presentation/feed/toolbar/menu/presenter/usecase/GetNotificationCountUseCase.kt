package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.presenter.usecase

import io.reactivex.Single

/**
 * Count of unread notifications shown as a badge on a feed toolbar menu item.
 */
interface GetNotificationCountUseCase {
    fun execute(): Single<Int>
}
