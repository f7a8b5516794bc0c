/*
 * Drives the potto screen: it loads a native ad through the injected loader, fetches the lottery
 * ticket and maps it to a Potto, and requests draws, exposing each result and each error through
 * its own LiveData. fetchLotteryTicket has to deliver a Potto before draw can act, because draw
 * reads the current Potto from pottoLiveData and returns at once while it is null. Each fetched
 * Potto also stores its drawn-number count through PottoStateUseCase, the count that the drawable
 * and notification-dot checks compare against. Rx subscriptions live in one CompositeDisposable
 * that onCleared clears.
 */
package com.zenvitec.selberen.benefit.pop.potto

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession
import com.zenvitec.selberen.benefit.pop.di.PopUnitId
import com.zenvitec.selberen.benefit.pop.navigation.PopNavigator
import com.zenvitec.selberen.benefit.pop.potto.di.PottoAdLoader
import com.zenvitec.selberen.benefit.pop.potto.model.Potto
import com.zenvitec.selberen.benefit.pop.potto.model.PottoMapper
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lottery.LotteryUseCase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class PottoViewModel(
    private val pottoConfig: PottoConfig,
    private val lotteryUseCase: LotteryUseCase,
    private val pottoStateUseCase: PottoStateUseCase,
    private val pottoMapper: PottoMapper,
    @PottoAdLoader private val adsLoader: NativeAdLoader,
    @PopUnitId private val popUnitId: String
) : ViewModel() {
    private val tag = "PottoViewModel"
    private val nativeAdLiveData = MutableLiveData<NativeAd>()
    private val pottoLiveData = MutableLiveData<Potto>()
    private val drawnNumberLiveData = MutableLiveData<Int>()

    private val nativeAdErrorLiveData = MutableLiveData<AdError>()
    private val pottoErrorLiveData = MutableLiveData<Throwable>()
    private val drawPottoErrorLiveData = MutableLiveData<Throwable>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Clearing disposes every pending fetch and delayed draw result, so none of them writes to
        // LiveData after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun load() {
        val listener =
            object : NativeAdLoader.OnAdLoadedListener {
                override fun onAdLoaded(nativeAd: NativeAd) {
                    nativeAdLiveData.value = nativeAd
                }

                override fun onLoadError(error: AdError) {
                    nativeAdErrorLiveData.value = error
                    BuzzLog.e(tag, "Fail to load potto ad: ${error.localizedMessage}")
                }
            }
        adsLoader.loadAd(listener)
    }

    fun fetchLotteryTicket() {
        val disposable =
            lotteryUseCase.lottery
                .map { pottoMapper.transform(it) }
                .doOnSuccess { potto ->
                    pottoLiveData.value = potto
                    // This count is what isTodayPottoDrawable later compares with the days passed
                    // since launch, so each successful fetch refreshes it.
                    pottoStateUseCase.savePottoDrawCount(potto.drawnNumberSize())
                }
                .doOnError { error ->
                    pottoErrorLiveData.value = error
                    BuzzLog.e(tag, "Fail to fetch lottery: ${error.localizedMessage}")
                }
                .onErrorResumeNext { Single.just(Potto.empty()) }
                .subscribe({}, { e -> BuzzLog.e(tag, e) })
        disposables.add(disposable)
    }

    fun draw(delay: Long = 0) {
        val potto = pottoLiveData.value ?: return
        if (potto.drawable) {
            // The draw request itself runs to its end even when the screen is left; only the
            // delayed result below is added to disposables, so it is disposed in onCleared, and
            // postValue is used because the delay moves emission off the calling thread.
            val drawRequest = lotteryUseCase.draw(potto.lotteryId).cache()
            drawRequest.subscribe({}, {})
            disposables.add(drawRequest
                .delay(delay, TimeUnit.MILLISECONDS)
                .map { pottoMapper.transform(it) }
                .doOnSuccess { newPotto ->
                    pottoLiveData.postValue(newPotto)
                    // The drawn number is the number of the last item that has one, e.g. items
                    // numbered 7, 12, null, null give 12.
                    drawnNumberLiveData.postValue(newPotto.items.last { it.number != null }.number)
                }
                .doOnError {
                    drawPottoErrorLiveData.postValue(it)
                    BuzzLog.e(tag, "Fail to draw lottery: ${it.localizedMessage}")
                }.onErrorReturnItem(potto)
                .subscribe({}, { e -> BuzzLog.e(tag, e) }))
        } else {
            // Reached when the current Potto is not drawable; nothing is requested and no LiveData
            // changes.
            BuzzLog.d(tag, "Fail to draw lottery: All drawable numbers are drawn")
        }
    }

    fun navigateToTutorial(
        context: Context,
        popEventSession: PopEventSession?
    ) {
        val navigator = PopNavigator()
        val uri = Uri.parse(pottoConfig.tutorialUrl)
        // The tutorial URL from the config is opened through a fresh PopNavigator, passing the
        // unit id and the optional session along.
        navigator.launchUri(context, uri, popUnitId, popEventSession)
    }

    fun savePottoOpen() {
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val dateOfMonth = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        // dateOfMonth holds the week of year, which matches the second parameter of savePottoOpen.
        pottoStateUseCase.savePottoOpen(dayOfWeek, dateOfMonth)
    }

    /** The text shown when a draw fails. */
    val adFailedDescriptionResId: Int = R.string.pop_potto_toast_ad_failed

    fun onAdLoaded() {
        BuzzLog.d(tag, "Potto ad loaded")
    }

    /** Called when the ad, the potto or a draw could not be loaded. */
    fun onAdLoadFailed() {
        BuzzLog.d(tag, "Potto ad load failed")
    }

    /** The results are the drawn numbers of the potto, so they are shown by fetching it again. */
    fun showResults() = fetchLotteryTicket()

    fun getTitleResId() = pottoConfig.titleResId

    fun getPlaceHolderClass() = pottoConfig.placeHolderClass

    fun getNoticeDescriptionResId() = pottoConfig.noticeDescriptionResId

    fun getDrawOneMoreDescriptionResId() = pottoConfig.drawOneMoreDescriptionResId

    fun getNativeAd() = nativeAdLiveData

    fun getNativeAdError() = nativeAdErrorLiveData

    fun getPotto() = pottoLiveData

    /**
     * Hands out the LiveData only while it holds no value; once a draw has posted a number, this
     * returns null.
     */
    fun getDrawnNumber() = if (drawnNumberLiveData.value != null) null else drawnNumberLiveData

    fun getPottoError() = pottoErrorLiveData

    fun getDrawPottoError() = drawPottoErrorLiveData
}
