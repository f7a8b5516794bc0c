/*
 * Implements GetNotificationCountUseCase for inquiry with a Single that emits zero immediately and
 * never fails, on every call.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.inquiry

import com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase

import io.reactivex.Single

class InquiryGetNotificationCountUseCase :
    GetNotificationCountUseCase {
    override fun execute(): Single<Int> = Single.just(0)
}
