/*
 * Backs the account info screen. Account, ticket and coupon QR values are loaded once at
 * construction. Only account info is reloaded, each time the refresh-user broadcast fires, until
 * the view model is cleared.
 */
package com.lorsatra.tv.ui.setting.viewModel

import app.account.model.AccountInfo
import app.account.model.AccountTicketInfo
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import focus.keys.FocusBroadcasts
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import io.reactivex.rxkotlin.addTo
import app.settings2.SettingItem
import ui.ValueProvider as GetAccountInfoUseCase
import ui.ImageLoader2
import ui.ItemSupplier as GetTicketInfoUseCase
import watchnext.ClearWatchNextProgramsUseCase

@HiltViewModel
class TvAccountInfoViewModel @Inject constructor(
    getTvAccountInfo: GetAccountInfoUseCase,
    getTvTicketInfo: GetTicketInfoUseCase,
    getTvSettingQrCode: ImageLoader2,
    private val clearWatchNextProgramsUseCase: ClearWatchNextProgramsUseCase,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    internal val accountInfoSource = MutableLiveData(getTvAccountInfo())
    val accountInfo: LiveData<AccountInfo?> = accountInfoSource

    val ticketInfo: LiveData<AccountTicketInfo?> = MutableLiveData(getTvTicketInfo())
    val couponQrBitmap: LiveData<Bitmap?> = MutableLiveData(getTvSettingQrCode(SettingItem.COUPON))

    init {
        // postValue is used because the broadcast may fire off the main thread. Each emission runs
        // the use case again rather than reusing a cached value.
        FocusBroadcasts.refreshUserBroadcast.subscribe { accountInfoSource.postValue(getTvAccountInfo()) }.addTo(disposables)
    }

    fun clearWatchNextPrograms() = clearWatchNextProgramsUseCase()

    override fun onCleared() {
        super.onCleared()
        // Ends the broadcast subscription, so refreshes stop once this view model is cleared.
        disposables.clear()
    }
}
